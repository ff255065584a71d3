// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

public class w71 {
    public Owner w;

    public static class Owner {
        public Target e;
    }

    public static class Target {
        public void q(app.task.h2_2 value) {
        }
    }
}
