// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package g4;

public class k_2 {
    public Object a;
    public Object d;
    public Object e;
}
