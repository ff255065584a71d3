// Stand-in for an internal class of Firebase Crashlytics, not served; it does nothing.
package u7;

import java.io.Closeable;
import java.io.InputStream;

public class e_2 {
    public static String m(InputStream input) {
        return null;
    }

    public static void a(Closeable closeable, String message) {
    }
}
