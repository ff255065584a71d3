// Stand-in for an internal class of Play Core asset delivery (asset-pack sessions), not served; it does nothing.
package sessions;

public interface SessionCallable {
    Object handleSessionBundle();
}
