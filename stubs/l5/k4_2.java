// Stand-in for an internal class of Google Play services measurement (phenotype flags), not served; it does nothing.
package l5;

import android.content.ContentResolver;
import android.net.Uri;

public class k4_2 {
    public static String[] h;
    public ContentResolver a;
    public Uri b;
}
