package app.crashlytics;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import kotlin.coroutines.Continuation;

public abstract class PagingMediator<Key, Value> {

    /**
     * Sets whether a refresh load runs as soon as paging starts.
     */
    public enum InitialLoadMode {
        LAUNCH_INITIAL_REFRESH,
        SKIP_INITIAL_REFRESH
    }

    public static abstract class LoadResult {

        public static final class Page extends LoadResult {
        }

        public static final class Error extends LoadResult {
        }
    }

    /**
     * The nested results are Page and Error, and both are final.
     */
    public abstract Object load(LoadType loadType, PagingState<Key, Value> pagingState, Continuation<? super LoadResult> continuation);
}
