// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f4;

public class j_2 {
    public Holder b;

    public static class Holder {
        public android.app.Activity s;
    }
}
