// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import java.util.ArrayList;
import java.util.Collection;

public class ni {
    public final Object a = new Object();
    public Collection<Object> c = new ArrayList<>();

    public void a(mi content) {
    }
}
