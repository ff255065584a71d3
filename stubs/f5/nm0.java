// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

public class nm0 {
    public Object u;

    public nm0(e22 time, Exception error) {
    }
}
