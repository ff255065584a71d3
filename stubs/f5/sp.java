// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class sp extends View {
    public sp(Context context, rp image, RelativeLayout.LayoutParams params) {
        super(context);
    }
}
