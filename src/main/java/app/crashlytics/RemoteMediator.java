/*
 * Declares the contract for loading pages from a remote source: a subclass implements load and
 * answers with Success or Error. load has the Java shape of a Kotlin suspend function, so it
 * returns the result directly or a suspension marker and later resumes the continuation.
 * InitializeAction chooses whether paging refreshes at start.
 */
package app.crashlytics;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import kotlin.coroutines.Continuation;

public abstract class RemoteMediator<Key, Value> {

    /**
     * Sets whether a refresh load runs as soon as paging starts.
     */
    public enum InitializeAction {
        LAUNCH_INITIAL_REFRESH,
        SKIP_INITIAL_REFRESH
    }

    public static abstract class MediatorResult {

        public static final class Success extends MediatorResult {
        }

        public static final class Error extends MediatorResult {
        }
    }

    /**
     * The nested results are Success and Error, and both are final.
     */
    public abstract Object load(LoadType loadType, PagingState<Key, Value> pagingState, Continuation<? super MediatorResult> continuation);
}
