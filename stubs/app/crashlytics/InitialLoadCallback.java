// Stand-in for AndroidX Paging's internal callback of a positional source's first load: hands the
// page, its position and the item count back to the waiting load.
package app.crashlytics;

import androidx.paging.DataSource;

import java.util.List;

import kotlinx.coroutines.CancellableContinuation;

public final class InitialLoadCallback {
    public final CancellableContinuation continuation;
    public final PositionalDataSource source;
    public final PositionalDataSource.LoadInitialParams params;

    public InitialLoadCallback(CancellableContinuation continuation, PositionalDataSource source, PositionalDataSource.LoadInitialParams params) {
        this.continuation = continuation;
        this.source = source;
        this.params = params;
    }

    public void onResult(List data, int position, int totalCount) {
        Object nextKey = position + data.size() < totalCount ? position + data.size() : null;
        continuation.resumeWith(new DataSource.BaseResult<>(data, position == 0 ? null : position, nextKey,
                position, totalCount - position - data.size()));
    }
}
