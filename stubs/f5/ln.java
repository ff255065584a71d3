// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

public class ln {
    public static fn Q;
    public static fn D2;
    public static fn l7;
    public static fn y4;
}
