// Stand-in for an internal class of Firebase Crashlytics, not served; it does nothing.
package files;

import java.io.File;

public class FileRoot {
    public File resolve(String name) {
        return null;
    }
}
