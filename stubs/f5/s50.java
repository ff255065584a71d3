// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import java.util.Map;

public class s50 implements zu {
    @Override
    public void a(String name, Map event) {
    }
}
