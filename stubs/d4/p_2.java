// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package d4;

import android.content.Context;

public class p_2 {
    public static p_2 B;
    public f4.l_2 b;
    public Services f;
    public f5.w30 g;
    public Overlays m;

    public static class Services {
        public Context e() {
            return null;
        }
    }

    public static class Overlays {
        public boolean f(Object a, Object d, Object e) {
            return false;
        }

        public void b(Object a, Object d, Object e) {
        }
    }
}
