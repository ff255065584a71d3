// Stand-in for an internal class of the ExoPlayer copy inside the Google Mobile Ads SDK, not served; it does nothing.
package f5;

public class za2 implements ib2 {
    public za2(long durationUs, long startPosition) {
    }

    @Override
    public long b() {
        return 0L;
    }

    @Override
    public boolean e() {
        return false;
    }
}
