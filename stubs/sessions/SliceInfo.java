// Stand-in for an internal class of Play Core asset delivery (asset-pack sessions), not served; it does nothing.
package sessions;

import java.util.List;

public class SliceInfo {
    public final String id;
    public final List<ChunkInfo> chunks;

    public SliceInfo(String id, String hash, long size, List<ChunkInfo> chunks, int compressionFormat, int patchFormat) {
        this.id = id;
        this.chunks = chunks;
    }
}
