// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

public class pk1 {
    public static uk1 r(Object value) {
        return new uk1();
    }
}
