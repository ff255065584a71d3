// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public class h91 {
    public Adapter a;

    public boolean a() {
        return false;
    }

    public static class Adapter {
        public boolean M() {
            return false;
        }

        public void I2(IObjectWrapper context, cy0 listener, List values) {
        }
    }
}
