// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

public interface d80 {
    void y0();

    r80 p();

    void Q0(wn content);

    void o0();
}
