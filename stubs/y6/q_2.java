// Stand-in for an internal class of Firebase Crashlytics, not served; it does nothing.
package y6;

import java.io.File;
import java.util.List;

public class q_2 {
    public Counter b;

    public List p() {
        return null;
    }

    public static int e(File file) {
        return 0;
    }

    public static void j(File file) {
    }

    public static class Counter {
        public int a() {
            return 0;
        }
    }
}
