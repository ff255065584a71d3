package vn.talrolor.tranhtruyen.data.local;

import c1.q_2;

import app.anime.dao.AnimeDao;
import app.anime.dao.ChapterDao;
import app.anime.dao.ImageChapterDao;

import ka.f_2;

import y.e_2;

public abstract class AppDb extends q_2 {

    public static volatile AppDb instance;
    public static final Companion companion = new Companion(null);

    public abstract ChapterDao itemAnimeDao();

    public abstract ImageChapterDao chapterDao();

    public abstract AnimeDao imageChapterDao();


    public static final class Companion {
        public Companion(f_2 marker) {}
    }

    // Schema 1 -> 2: adds the isReadNewChapter column to ItemAnime.
    public static d1.a_2 MIGRATION_1_2 = new d1.a_2(1, 2) {
        @Override
        public void a(g1.a_2 database) {
            e_2.f(database, "database");
            // The DEFAULT 1 is required because SQLite rejects adding a NOT NULL column without a
            // default. Existing rows get 1.
            database.r("ALTER TABLE 'ItemAnime' ADD COLUMN 'isReadNewChapter' INTEGER NOT NULL DEFAULT 1 ");
        }
    };
}
