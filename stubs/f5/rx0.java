// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

public class rx0 {
    public Holder d;

    public static class Holder {
        public app.task.d3_2 a;
    }
}
