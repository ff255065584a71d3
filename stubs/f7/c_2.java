// Stand-in for an internal class of the Play Core library (its own tasks), not served; it does nothing.
package f7;

public interface c_2 {
    void a(Exception error);
}
