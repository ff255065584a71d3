/*
 * Implements ChapterDao on a RoomDatabase. One insertion adapter is built in the constructor and
 * writes Chapter rows with INSERT OR REPLACE, and insertAll runs it over the whole list in one
 * transaction. searchByAnime runs a substring LIKE query on the anime title and copies each cursor
 * row into a new Chapter.
 */
package app.anime.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.anime.model.Chapter;

import java.util.ArrayList;
import java.util.List;

public final class ChapterDaoImpl implements ChapterDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter;

    public ChapterDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfChapter = new EntityInsertionAdapter<Chapter>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing row on a unique or primary
                // key overwrites that row instead of failing the batch.
                return "INSERT OR REPLACE INTO `Chapter` (`title`,`href`,`titleAnnime`) VALUES (?,?,?)";
            }

            // Missing values are bound as NULL
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Chapter chapter) {
                if (chapter.getTitle() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, chapter.getTitle());
                }
                if (chapter.getHref() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, chapter.getHref());
                }
                if (chapter.getTitleAnnime() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, chapter.getTitleAnnime());
                }
            }
        };
    }

    @Override
    public void insertAll(List<Chapter> list) {
        // This Room check makes sure the blocking call is not made while a suspending,
        // coroutine-based transaction is open.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // endTransaction() sits in finally, so it runs even when the insert throws;
        // setTransactionSuccessful() is reached only after the whole list was inserted.
        try {
            this.__insertionAdapterOfChapter.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Chapter> searchByAnime(final String titleAnime) {
        // The pattern wraps the argument in % on both sides, so 'Naruto' matches 'Naruto
        // Shippuden'. Any % or _ inside the argument also acts as a wildcard, and a null argument
        // makes the pattern NULL, which matches no rows.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Chapter where Chapter.titleAnnime LIKE '%' || ? || '%'", 1);
        if (titleAnime == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, titleAnime);
        }
        this.__db.assertNotSuspendingTransaction();
        // Passing false asks Room not to copy the cursor into memory, and null means there is no
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, acquire, false, null);
        try {
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int hrefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "href");
            int titleAnnimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleAnnime");
            ArrayList<Chapter> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new Chapter(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(hrefIndex) ? null : cursor.getString(hrefIndex), cursor.isNull(titleAnnimeIndex) ? null : cursor.getString(titleAnnimeIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released back to Room's shared pool, on
            // both the return path and the exception path.
            cursor.close();
            acquire.release();
        }
    }
}
