// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import org.json.JSONObject;

public class sc0 {
    public Session s;

    public static class Session {
        public void O0(String function, JSONObject value) {
        }
    }
}
