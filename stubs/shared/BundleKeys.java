// Stand-in for an internal class of Play Core asset delivery (asset-pack sessions), not served; it does nothing.
package shared;

public class BundleKeys {
    public static String packKey(String key, String pack) {
        return null;
    }

    public static String sliceKey(String key, String pack, String slice) {
        return null;
    }
}
