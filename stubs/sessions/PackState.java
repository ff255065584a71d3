// Stand-in for an internal class of Play Core asset delivery (asset-pack sessions), not served; it does nothing.
package sessions;

import java.util.List;

public class PackState {
    public String name;
    public int status;
    public List<SliceInfo> slices;

    public PackState(String name, long version, int status, long totalBytes, List<SliceInfo> slices) {
        this.name = name;
        this.status = status;
        this.slices = slices;
    }
}
