// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import android.content.Context;

public class w30 {
    public Context e;
    public Object f;

    public Object c() {
        return null;
    }

    public void f(Throwable error, String where) {
    }
}
