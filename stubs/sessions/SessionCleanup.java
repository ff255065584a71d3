// Stand-in for an internal class of Play Core asset delivery (asset-pack sessions), not served; it does nothing.
package sessions;

public class SessionCleanup implements Runnable {
    public SessionCleanup(SessionManager manager, int session, int kind) {
    }

    @Override
    public void run() {
    }
}
