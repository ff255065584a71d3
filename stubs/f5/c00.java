// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import android.content.Context;

public class c00 {
    public static c00 b(Context context, Object version) {
        return new c00();
    }

    public void c(Throwable error, String where) {
    }
}
