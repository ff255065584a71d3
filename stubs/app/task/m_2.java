// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package app.task;

public class m_2 {
    public static m_2 d;
    public Flags c;

    public static class Flags {
        public Object a(f5.fn flag) {
            return null;
        }
    }
}
