// Stand-in for an internal class of Firebase Crashlytics, not served; it does nothing.
package l2;

public class p_2 {
}
