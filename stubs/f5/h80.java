// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import android.net.Uri;

public class h80 {
    public void m(Uri uri) {
    }
}
