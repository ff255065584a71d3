// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package m0;

public class i_2 {
    public int s;
    public int t;
}
