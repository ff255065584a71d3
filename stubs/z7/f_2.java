// Stand-in for an internal class of Firebase Crashlytics, not served; it does nothing.
package z7;

import java.io.File;

public class f_2 {
    public File b(String name) {
        return null;
    }
}
