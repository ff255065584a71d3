// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

public class j40 {
    public static void b(String message) {
    }

    public static void d(String message) {
    }

    public static void e(String message, Throwable error) {
    }

    public static void g(String message) {
    }

    public static void h(String message, Throwable error) {
    }
}
