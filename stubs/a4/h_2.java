// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package a4;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public h_2(Context context) {
        super(context);
    }
}
