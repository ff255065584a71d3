package stats;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-ad statistics of the reader's native ad row, kept by the ads' ids.
 */
public final class AdStatsStore {
    private static final Map<String, AdStatsStore> STATS = new HashMap<>();

    public boolean clicked;

    public static synchronized AdStatsStore get(Iterable<?> ids) {
        String key = String.valueOf(ids);
        AdStatsStore stats = STATS.get(key);
        if (stats == null) {
            stats = new AdStatsStore();
            STATS.put(key, stats);
        }
        return stats;
    }
}
