// Stand-in for an internal class of Play Core asset delivery (asset-pack sessions), not served; it does nothing.
package sessions;

public class Session {
    public final PackState pack;

    public Session(int id, int appVersionCode, PackState pack) {
        this.pack = pack;
    }
}
