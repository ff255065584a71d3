// Stand-in for an internal class of the Firebase Realtime Database SDK, not served; it does nothing.
package q8;

public class g_2 {
    public static Object w;
}
