// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

public class ck1 {
    public void t(com.google.android.gms.internal.ads.k0_2 value) {
    }
}
