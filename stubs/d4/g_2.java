// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package d4;

public class g_2 {
    public Reporter z;

    public static class Reporter {
        public void d(int event, long elapsed) {
        }

        public void f(int event, long elapsed, Object a, Object b, Object c, String detail) {
        }
    }
}
