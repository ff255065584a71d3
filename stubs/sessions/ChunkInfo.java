// Stand-in for an internal class of Play Core asset delivery (asset-pack sessions), not served; it does nothing.
package sessions;

public class ChunkInfo {
    public boolean done;

    public ChunkInfo(boolean done) {
        this.done = done;
    }
}
