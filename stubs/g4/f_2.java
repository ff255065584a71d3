// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package g4;

import android.view.ViewGroup;

public class f_2 implements Runnable {
    public f_2(f5.bo0 renderer, ViewGroup slot) {
    }

    @Override
    public void run() {
    }
}
