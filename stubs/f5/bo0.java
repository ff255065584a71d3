// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

public class bo0 {
    public Flags c;
    public mn0 d;
    public Executor h;
    public wp i;
    public Source j;

    public boolean c(ViewGroup slot, boolean webView) {
        return false;
    }

    public static void b(RelativeLayout.LayoutParams params, int position) {
    }

    public static class Flags {
        public boolean d() {
            return false;
        }

        public boolean e() {
            return false;
        }
    }

    public static class Source {
        public dq a() {
            return null;
        }
    }
}
