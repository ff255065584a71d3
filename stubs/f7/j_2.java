// Stand-in for an internal class of the Play Core library (its own tasks), not served; it does nothing.
package f7;

public class j_2<T> {
    public final Object a = new Object();
    public Listeners b;
    public boolean c;
    public Object d;
    public Exception e;

    public static class Listeners {
        public void b(j_2 task) {
        }
    }
}
