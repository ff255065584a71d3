// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface mo0 {
    View q0(String id);

    View d();

    FrameLayout e();

    IObjectWrapper i();

    String j();

    void i2(String id, View view, boolean clickable);
}
