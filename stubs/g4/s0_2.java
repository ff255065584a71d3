// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package g4;

public class s0_2 {
    public static void l(String message, Throwable error) {
    }
}
