package app.anime.dao;

import android.database.Cursor;

import c1.q_2;
import c1.s_2;

import app.anime.model.Chapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The column is spelled titleAnnime throughout. The SQL strings and cursor lookups must keep that
 * spelling, or they name a different column.
 */
public final class ChapterDaoImpl implements ChapterDao {
    public final q_2 __db;
    public final c1.f_2<Chapter> __insertionAdapterOfChapter;

    public ChapterDaoImpl(q_2 roomDatabase) {
        this.__db = roomDatabase;
        new AtomicBoolean(false);
        this.__insertionAdapterOfChapter = new c1.f_2<Chapter>(roomDatabase) {
            @Override
            public String c() {
                // OR REPLACE: a row that clashes with a stored one on a key overwrites it instead
                // of failing, so re-inserting a chapter list updates those rows.
                return "INSERT OR REPLACE INTO `Chapter` (`title`,`href`,`titleAnnime`) VALUES (?,?,?)";
            }

            // Missing values are bound as NULL
            @Override
            public void e(g1.f_2 supportSQLiteStatement, Chapter chapter) {
                // Bind positions 1 to 3 follow the column order in the INSERT string above.
                // Reorder both together.
                if (chapter.getTitle() == null) {
                    supportSQLiteStatement.D(1);
                } else {
                    supportSQLiteStatement.s(1, chapter.getTitle());
                }
                if (chapter.getHref() == null) {
                    supportSQLiteStatement.D(2);
                } else {
                    supportSQLiteStatement.s(2, chapter.getHref());
                }
                if (chapter.getTitleAnnime() == null) {
                    supportSQLiteStatement.D(3);
                } else {
                    supportSQLiteStatement.s(3, chapter.getTitleAnnime());
                }
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void insertAll(List<Chapter> list) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        // h() sits in finally, so it runs even when the insert throws. l() is reached only after
        // the whole list was passed to f().
        try {
            this.__insertionAdapterOfChapter.f(list);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public List<Chapter> searchByAnime(final String titleAnime) {
        // LIKE substring match. A % or _ inside titleAnime acts as a wildcard, and SQLite compares
        // ASCII letters case-insensitively, so "one" matches "The One".
        s_2 acquire = s_2.b("SELECT * FROM Chapter where Chapter.titleAnnime LIKE '%' || ? || '%'", 1);
        if (titleAnime == null) {
            acquire.D(1);
        } else {
            acquire.s(1, titleAnime);
        }
        this.__db.b();
        Cursor cursor = f1.d_2.b(this.__db, acquire, false, null);
        try {
            int titleIndex = f1.c_2.b(cursor, "title");
            int hrefIndex = f1.c_2.b(cursor, "href");
            int titleAnnimeIndex = f1.c_2.b(cursor, "titleAnnime");
            ArrayList<Chapter> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new Chapter(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(hrefIndex) ? null : cursor.getString(hrefIndex), cursor.isNull(titleAnnimeIndex) ? null : cursor.getString(titleAnnimeIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            acquire.m();
        }
    }
}
