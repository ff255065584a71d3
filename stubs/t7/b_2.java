// Stand-in for an internal class of Firebase Crashlytics, not served; it does nothing.
package t7;

public interface b_2 {
    void e(a_2 handler);
}
