// Stand-in for an internal class of Google Play services (play-services-base), not served; it does nothing.
package tasks;

public interface CompletionCallback {
    void removeListener(PendingResult result);
}
