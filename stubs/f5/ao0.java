// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

public class ao0 {
    public static com.google.android.gms.internal.ads.o0_2 F;
}
