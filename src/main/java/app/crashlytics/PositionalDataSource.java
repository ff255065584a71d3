/*
 * A positional paging source that loads rows by index through Room. A refresh picks a page-aligned
 * window around the requested position, counts and queries the rows in one transaction, and hands
 * rows, offset and total to an initial-load callback. An append or prepend loads one page after or
 * before the key position and resumes the continuation with the rows and the neighbouring keys.
 * Both paths cast this to LimitOffsetSource, so only that subclass can load.
 */
package app.crashlytics;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.LoadType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;
import roompaging.LimitOffsetSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public abstract class PositionalDataSource<T> extends DataSource {
    /**
     * Keys are list positions rather than values taken from items, so asking for an item's key
     * always throws.
     */
    @Override
    public Object getKeyInternal$paging_common(Object obj) {
        throw new IllegalStateException("Cannot get key by item in positionalDataSource");
    }

    @Override
    public final Object load$paging_common(DataSource.Params params, Continuation continuation) {
        LoadType type = params.getType$paging_common();
        Cursor cursor = null;
        if (type == LoadType.REFRESH) {
            int loadSize = params.getInitialLoadSize();
            Object key = params.getKey();
            int position = 0;
            int start;
            if (key != null) {
                int initialPosition = ((Number) key).intValue();
                if (params.getPlaceholdersEnabled()) {
                    // With placeholders, load at least two whole pages centred on the requested position.
                    int pageCount = Math.max(loadSize / params.getPageSize(), 2);
                    int pageSize = params.getPageSize();
                    loadSize = pageCount * pageSize;
                    // For example, position 95, initial size 10 and page size 10 give two pages,
                    // so size 20 and start (95-10)/10*10 = 80.
                    start = Math.max(0, (initialPosition - loadSize / 2) / pageSize * pageSize);
                } else {
                    // Without placeholders the start is neither aligned nor clamped yet; for
                    // example, position 5 with size 30 gives -10.
                    start = initialPosition - loadSize / 2;
                }
            } else {
                start = 0;
            }
            int pageSize = params.getPageSize();
            LoadInitialParams loadParams = new LoadInitialParams(start, loadSize, pageSize, params.getPlaceholdersEnabled());
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            InitialLoadCallback callback = new InitialLoadCallback(cancellable, this, loadParams);
            LimitOffsetSource source = (LimitOffsetSource) this;
            source.registerObserver();
            List list = Collections.emptyList();
            RoomDatabase database = source.database;
            database.assertNotMainThread();
            database.beginTransaction();
            RoomSQLiteQuery query = null;
            int totalCount;
            try {
                totalCount = source.countItems();
                // With zero rows nothing is queried and the transaction ends without being marked
                // successful; the callback then gets an empty list, position 0 and total 0.
                if (totalCount != 0) {
                    // Clamp the page-aligned start so the last page still fits into the item count.
                    int alignedStart = start / pageSize * pageSize;
                    // For example, total 95, size 30, page 10 and start 80: the last aligned start
                    // that still fits is (95-30+9)/10*10 = 70, so the query reads 25 rows from
                    // offset 70. A start of -10 aligns to -10 and is clamped to 0.
                    position = Math.max(0, Math.min((totalCount - loadSize + pageSize - 1) / pageSize * pageSize, alignedStart));
                    query = source.createQuery(position, Math.min(totalCount - position, loadSize));
                    cursor = source.database.query(query, null);
                    list = source.convertRows(cursor);
                    source.database.setTransactionSuccessful();
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                source.database.endTransaction();
                if (query != null) {
                    query.release();
                }
            }
            // The callback holds the cancellable continuation, so the value returned below comes
            // from however the callback resumes it.
            callback.onResult(list, position, totalCount);
            return cancellable.getResult();
        }
        Object key = params.getKey();
        Intrinsics.checkNotNull(key);
        int position = ((Number) key).intValue();
        int loadSize = params.getPageSize();
        // On a prepend the key is the first loaded position and the page ends there; for example,
        // key 5 with page 10 loads 5 rows from 0. An append loads a full page starting at the key.
        if (params.getType$paging_common() == LoadType.PREPEND) {
            loadSize = Math.min(loadSize, position);
            position -= loadSize;
        }
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        LimitOffsetSource source = (LimitOffsetSource) this;
        RoomSQLiteQuery query = source.createQuery(position, loadSize);
        List list;
        // Sources flagged inTransaction read inside a transaction; the others query directly.
        // Either way the query is released in finally only on failure, and at the shared release
        // below on success.
        if (source.inTransaction) {
            RoomDatabase database = source.database;
            database.assertNotMainThread();
            database.beginTransaction();
            boolean loaded = false;
            try {
                cursor = source.database.query(query, null);
                list = source.convertRows(cursor);
                source.database.setTransactionSuccessful();
                loaded = true;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                source.database.endTransaction();
                if (!loaded) {
                    query.release();
                }
            }
        } else {
            Cursor rows = source.database.query(query, null);
            boolean loaded = false;
            try {
                list = source.convertRows(rows);
                loaded = true;
            } finally {
                rows.close();
                if (!loaded) {
                    query.release();
                }
            }
        }
        query.release();
        Intrinsics.checkNotNullParameter(list, "data");
        // Position 0 yields no previous key, since nothing lies before it; the next key is the
        // position plus the rows read, for example 20 + 10 = 30.
        Object prevKey = position != 0 ? Integer.valueOf(position) : null;
        // An invalidated source answers with an empty page, null keys and zero counts instead of
        // the rows just read.
        if (isInvalid()) {
            cancellable.resumeWith(new DataSource.BaseResult<>(EmptyList.INSTANCE, null, null, 0, 0));
        } else {
            cancellable.resumeWith(new DataSource.BaseResult<>(list, prevKey, list.size() + position, Integer.MIN_VALUE, Integer.MIN_VALUE));
        }
        return cancellable.getResult();
    }

    public PositionalDataSource() {
        super(DataSource.KeyType.POSITIONAL);
    }

    /**
     * The refresh window as computed by load: the start may be negative when placeholders are off,
     * and the load size is already rounded to whole pages when they are on.
     */
    public static class LoadInitialParams {

        public final int pageSize;

        public final boolean placeholdersEnabled;

        public final int requestedLoadSize;

        public final int requestedStartPosition;

        public LoadInitialParams(int requestedStartPosition, int requestedLoadSize, int pageSize, boolean placeholdersEnabled) {
            this.requestedStartPosition = requestedStartPosition;
            this.requestedLoadSize = requestedLoadSize;
            this.pageSize = pageSize;
            this.placeholdersEnabled = placeholdersEnabled;
        }
    }

    public static abstract class LoadResultBase<T> {
    }
}
