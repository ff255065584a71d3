// Stand-in for an internal class of Google Play services (play-services-base), not served; it does nothing.
package v4;

import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    public final Set<Object> listeners = new HashSet<>();
}
