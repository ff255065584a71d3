package app.anime.dao;

import android.database.Cursor;

import c1.q_2;
import c1.s_2;

import app.anime.model.ChapterUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageChapterDaoImpl implements ImageChapterDao {
    public final q_2 __db;
    public final c1.f_2<ChapterUrl> __insertionAdapterOfChapterUrl;

    public ImageChapterDaoImpl(q_2 roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfChapterUrl = new c1.f_2<ChapterUrl>(roomDatabase) {
            @Override
            public String c() {
                // OR IGNORE, unlike the OR REPLACE used for Chapter. On a key clash the stored row
                // is kept and the new one is dropped without error, so a later href never
                // overwrites an earlier one.
                return "INSERT OR IGNORE INTO `ImageChapter` (`titleAnnime`,`titleChapter`,`href`) VALUES (?,?,?)";
            }

            // Missing values are bound as NULL
            @Override
            public void e(g1.f_2 supportSQLiteStatement, ChapterUrl newChapterUrl) {
                // Bind positions 1 to 3 follow the column order in the INSERT string above.
                // Changing one means changing the other.
                if (newChapterUrl.titleAnnime == null) {
                    supportSQLiteStatement.D(1);
                } else {
                    supportSQLiteStatement.s(1, newChapterUrl.titleAnnime);
                }
                if (newChapterUrl.titleChapter == null) {
                    supportSQLiteStatement.D(2);
                } else {
                    supportSQLiteStatement.s(2, newChapterUrl.titleChapter);
                }
                if (newChapterUrl.href == null) {
                    supportSQLiteStatement.D(3);
                } else {
                    supportSQLiteStatement.s(3, newChapterUrl.href);
                }
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void insert(ChapterUrl chapterUrl) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        // h() runs in finally whether or not g(chapterUrl) throws. l() is only reached when the
        // insert returned normally.
        try {
            this.__insertionAdapterOfChapterUrl.g(chapterUrl);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public List<ChapterUrl> findByAnimeAndChapter(final String titleAnime, final String titleChapter) {
        // Plain equality on both columns, no wildcards. Placeholder 1 takes titleAnime and
        // placeholder 2 takes titleChapter, in the order bound below.
        s_2 acquire = s_2.b("SELECT * FROM ImageChapter where titleAnnime = ? and titleChapter = ?", 2);
        if (titleAnime == null) {
            acquire.D(1);
        } else {
            acquire.s(1, titleAnime);
        }
        if (titleChapter == null) {
            acquire.D(2);
        } else {
            acquire.s(2, titleChapter);
        }
        this.__db.b();
        Cursor cursor = f1.d_2.b(this.__db, acquire, false, null);
        try {
            int titleAnnimeIndex = f1.c_2.b(cursor, "titleAnnime");
            int titleChapterIndex = f1.c_2.b(cursor, "titleChapter");
            int hrefIndex = f1.c_2.b(cursor, "href");
            ArrayList<ChapterUrl> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Constructor order is titleAnnime, titleChapter, href. This is the same as the
                // INSERT column order, and all three are Strings, so a swap would still compile.
                arrayList.add(new ChapterUrl(cursor.isNull(titleAnnimeIndex) ? null : cursor.getString(titleAnnimeIndex), cursor.isNull(titleChapterIndex) ? null : cursor.getString(titleChapterIndex), cursor.isNull(hrefIndex) ? null : cursor.getString(hrefIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            acquire.m();
        }
    }
}
