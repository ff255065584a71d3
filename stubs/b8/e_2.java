// Stand-in for an internal class of Firebase Crashlytics, not served; it does nothing.
package b8;

import org.json.JSONException;
import org.json.JSONObject;

public interface e_2 {
    b_2 a(l2.p_2 time, JSONObject json) throws JSONException;
}
