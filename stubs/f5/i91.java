// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import java.util.ArrayDeque;
import java.util.Deque;

public class i91 {
    public Deque<Object> a = new ArrayDeque<>();
}
