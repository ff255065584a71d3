// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

public class mi {
    public int k;

    public mi(int x, int y, int z, int a, int b, int c, int d, int g) {
    }

    public void b() {
    }
}
