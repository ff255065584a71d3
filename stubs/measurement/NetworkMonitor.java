// Stand-in for an internal class of Google Analytics for Firebase (play-services-measurement), not served; it does nothing.
package measurement;

public class NetworkMonitor {
    public boolean isConnected() {
        return false;
    }
}
