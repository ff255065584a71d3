/*
 * Implements ImageChapterDao on a RoomDatabase and keeps ChapterUrl values in the ImageChapter
 * table. Inserts reuse one adapter built in the constructor, and each insert is wrapped in its own
 * transaction. findByAnimeAndChapter binds both titles into an exact-match query and copies every
 * cursor row into a new ChapterUrl, then closes the cursor and releases the pooled query.
 */
package app.anime.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.anime.model.ChapterUrl;

import java.util.ArrayList;
import java.util.List;

public final class ImageChapterDaoImpl implements ImageChapterDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ChapterUrl> __insertionAdapterOfChapterUrl;

    public ImageChapterDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfChapterUrl = new EntityInsertionAdapter<ChapterUrl>(roomDatabase) {
            @Override
            public String createQuery() {
                // Unlike the Chapter insert, OR IGNORE keeps the existing row when a unique or
                // primary key clashes and drops the new one without an error.
                return "INSERT OR IGNORE INTO `ImageChapter` (`titleAnnime`,`titleChapter`,`href`) VALUES (?,?,?)";
            }

            // Missing values are bound as NULL
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ChapterUrl newChapterUrl) {
                if (newChapterUrl.titleAnnime == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, newChapterUrl.titleAnnime);
                }
                if (newChapterUrl.titleChapter == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, newChapterUrl.titleChapter);
                }
                if (newChapterUrl.href == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, newChapterUrl.href);
                }
            }
        };
    }

    @Override
    public void insert(ChapterUrl chapterUrl) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // The finally ends the transaction even if the insert throws; it commits only when the
        // insert returned normally.
        try {
            this.__insertionAdapterOfChapterUrl.insert(chapterUrl);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<ChapterUrl> findByAnimeAndChapter(final String titleAnime, final String titleChapter) {
        // Both titles must match exactly. Because = NULL is never true in SQL, passing null for
        // either title returns an empty list rather than the rows that have a NULL title.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ImageChapter where titleAnnime = ? and titleChapter = ?", 2);
        if (titleAnime == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, titleAnime);
        }
        if (titleChapter == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, titleChapter);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, acquire, false, null);
        try {
            int titleAnnimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleAnnime");
            int titleChapterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleChapter");
            int hrefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "href");
            // The list is sized from the row count so it need not grow while it is filled.
            ArrayList<ChapterUrl> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor order is titleAnnime, titleChapter, href, which matches the
                // column order of the insert and not the title-first order that Chapter uses.
                arrayList.add(new ChapterUrl(cursor.isNull(titleAnnimeIndex) ? null : cursor.getString(titleAnnimeIndex), cursor.isNull(titleChapterIndex) ? null : cursor.getString(titleChapterIndex), cursor.isNull(hrefIndex) ? null : cursor.getString(hrefIndex)));
            }
            return arrayList;
        } finally {
            // Closing and releasing here in finally returns the pooled query to Room even when a
            // column lookup throws.
            cursor.close();
            acquire.release();
        }
    }
}
