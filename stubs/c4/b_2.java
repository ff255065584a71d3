// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package c4;

public interface b_2 {
    void b(int event, long startMillis);

    void i(int event, long startMillis, String detail);
}
