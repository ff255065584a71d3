// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import android.view.View;

public class mn0 {
    public View d;
    public d80 j;

    public Object m() {
        return null;
    }

    public d80 p() {
        return null;
    }
}
