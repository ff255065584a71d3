// Stand-in for an internal class of the ExoPlayer copy inside the Google Mobile Ads SDK, not served; it does nothing.
package f5;

public class ca2 {
    public da2 b;
}
