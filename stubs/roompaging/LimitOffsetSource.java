// Stand-in for Room's LimitOffsetDataSource as its own code sees it (its private database,
// transaction flag and query helpers), which no public member reaches.
package roompaging;

import android.database.Cursor;

import java.util.List;

import app.crashlytics.PositionalDataSource;
import storage.BoundQuery;
import storage.Database;

public abstract class LimitOffsetSource<T> extends PositionalDataSource<T> {
    public final Database database;
    public final boolean inTransaction;

    protected LimitOffsetSource(Database database, boolean inTransaction) {
        this.database = database;
        this.inTransaction = inTransaction;
    }

    public void registerObserver() {
    }

    public abstract int countItems();

    public abstract BoundQuery createQuery(int offset, int limit);

    public abstract List<T> convertRows(Cursor cursor);
}
