// Stand-in for an internal class of Firebase Crashlytics, not served; it does nothing.
package t7;

public interface a_2 {
    void a(String breadcrumb);
}
