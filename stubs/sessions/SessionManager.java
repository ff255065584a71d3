// Stand-in for an internal class of Play Core asset delivery (asset-pack sessions), not served; it does nothing.
package sessions;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionManager {
    public static final Log LOG = new Log();
    public final Map<Integer, Session> sessions = new HashMap<>();
    public Callbacks callbacks;
    public UpdateListener updateListener;

    public Session getSession(int id) {
        return sessions.get(id);
    }

    public void post(Runnable task) {
    }

    public static String packName(Bundle bundle) {
        return null;
    }

    public static class Log {
        public void log(int level, String format, Object[] args) {
        }
    }

    public static class Callbacks {
        public Listener get() {
            return null;
        }
    }

    public interface Listener {
        void notifyCompleted(int session, String pack);

        void notifyFailed(int session);

        void notifyRemoved(List<String> packs);
    }

    public interface UpdateListener {
        void onPackUpdated(String pack);
    }
}
