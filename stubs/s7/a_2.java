// Stand-in for an internal class of Firebase Crashlytics, not served; it does nothing.
package s7;

import android.os.Bundle;

public interface a_2 {
    void c(String name, Bundle params);
}
