// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import android.content.Context;

public class lk {
    public void a(Context context) {
    }
}
