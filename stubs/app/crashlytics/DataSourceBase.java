// Stand-in for AndroidX Paging's DataSource as its own code sees it (internal members: the load
// call with its Params, and the result page), which no public member reaches.
package app.crashlytics;

import androidx.paging.LoadType;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class DataSourceBase {
    public enum KeyType { POSITIONAL, PAGE_KEYED, ITEM_KEYED }

    public final KeyType keyType;
    public boolean invalid;

    public DataSourceBase(KeyType keyType) {
        this.keyType = keyType;
    }

    public abstract Object getKey(Object item);

    public abstract Object load(Params params, Continuation continuation);

    public boolean isInvalid() {
        return invalid;
    }

    public static final class Params {
        public final LoadType type;
        public final Object key;
        public final int initialLoadSize;
        public final boolean placeholdersEnabled;
        public final int pageSize;

        public Params(LoadType type, Object key, int initialLoadSize, boolean placeholdersEnabled, int pageSize) {
            this.type = type;
            this.key = key;
            this.initialLoadSize = initialLoadSize;
            this.placeholdersEnabled = placeholdersEnabled;
            this.pageSize = pageSize;
        }
    }

    public static final class LoadResult<T> {
        public final List<T> data;
        public final Object prevKey;
        public final Object nextKey;
        public final int itemsBefore;
        public final int itemsAfter;

        public LoadResult(List<T> data, Object prevKey, Object nextKey, int itemsBefore, int itemsAfter) {
            this.data = data;
            this.prevKey = prevKey;
            this.nextKey = nextKey;
            this.itemsBefore = itemsBefore;
            this.itemsAfter = itemsAfter;
        }
    }
}
