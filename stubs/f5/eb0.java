// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import android.content.Context;

import org.json.JSONObject;

public class eb0 {
    public Context s;
    public Config u;
    public Adapters v;

    public static class Config {
        public Holder a;
    }

    public static class Holder {
        public Object v;
    }

    public static class Adapters {
        public fx0 a(String key, JSONObject options) {
            return null;
        }
    }
}
