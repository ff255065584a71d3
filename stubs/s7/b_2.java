// Stand-in for an internal class of Firebase Crashlytics, not served; it does nothing.
package s7;

import android.os.Bundle;

public interface b_2 {
    void l(String name, Bundle params);
}
