// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f4;

public class k_2 {
    public f5.d80 u;
}
