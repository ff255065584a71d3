// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package g4;

import java.util.HashMap;
import java.util.Map;

public class w0_2 {
    public Info e() {
        return new Info();
    }

    public static class Info {
        public Map c = new HashMap();
    }
}
