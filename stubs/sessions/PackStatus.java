// Stand-in for an internal class of Play Core asset delivery (asset-pack sessions), not served; it does nothing.
package sessions;

public class PackStatus {
    public static boolean isStaleUpdate(int stored, int update) {
        return false;
    }

    public static boolean isFinished(int status) {
        return false;
    }
}
