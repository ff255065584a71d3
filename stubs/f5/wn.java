// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import android.view.ViewGroup;

public class wn {
    public wn(mo0 container, ViewGroup slot) {
    }
}
