// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import java.util.List;

public class kw {
    public List a;
}
