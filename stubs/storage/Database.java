// Stand-in for Room's RoomDatabase as the LimitOffsetSource stand-in uses it: a plain SQLite
// database run in transactions.
package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

public final class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public void assertNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public Cursor query(BoundQuery query, Object cancellationSignal) {
        return db.rawQuery(query.sql, query.args);
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
