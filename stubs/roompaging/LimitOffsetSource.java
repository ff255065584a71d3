// Stand-in for Room's LimitOffsetDataSource as its own code sees it (its private database,
// transaction flag and query helpers), which no public member reaches.
package roompaging;

import android.database.Cursor;

import java.util.List;

import app.crashlytics.PositionalDataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public abstract class LimitOffsetSource<T> extends PositionalDataSource<T> {
    public final RoomDatabase database;
    public final boolean inTransaction;

    protected LimitOffsetSource(RoomDatabase database, boolean inTransaction) {
        this.database = database;
        this.inTransaction = inTransaction;
    }

    /**
     * Empty here; Room registers an InvalidationTracker observer that invalidates the source.
     */
    public void registerObserver() {
    }

    public abstract int countItems();

    public abstract RoomSQLiteQuery createQuery(int offset, int limit);

    public abstract List<T> convertRows(Cursor cursor);
}
