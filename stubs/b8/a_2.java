// Stand-in for an internal class of Firebase Crashlytics, not served; it does nothing.
package b8;

import org.json.JSONObject;

public class a_2 implements e_2 {
    @Override
    public b_2 a(l2.p_2 time, JSONObject json) {
        return null;
    }
}
