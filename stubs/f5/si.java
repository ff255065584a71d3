// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import android.view.View;

public class si {
    public int x, y, z, A, B, C, D, G;
    public String E;
    public ni v;

    public m0.i_2 a(View view, mi content) {
        return new m0.i_2();
    }
}
