// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

public interface r80 {
    void e4(app.task.d3_2 settings);
}
