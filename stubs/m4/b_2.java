// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package m4;

public class b_2 {
    public f5.i91 w;
}
