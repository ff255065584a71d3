// Stand-in for an internal class of the Volley copy inside the Google Mobile Ads SDK, not served; it does nothing.
package f5;

import java.util.concurrent.BlockingQueue;

public class f5_2 {
    public BlockingQueue<Object> t;
}
