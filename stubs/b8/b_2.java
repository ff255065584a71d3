// Stand-in for an internal class of Firebase Crashlytics, not served; it does nothing.
package b8;

public class b_2 {
}
