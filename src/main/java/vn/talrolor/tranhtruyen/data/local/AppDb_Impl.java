package vn.talrolor.tranhtruyen.data.local;

import android.content.Context;

import c1.j_2;
import c1.q_2;
import c1.r_2;

import app.anime.dao.AnimeDao;
import app.anime.dao.AnimeDaoImpl;
import app.anime.dao.ChapterDao;
import app.anime.dao.ChapterDaoImpl;
import app.anime.dao.ImageChapterDao;
import app.anime.dao.ImageChapterDaoImpl;

import f1.f_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AppDb_Impl extends AppDb {
    public volatile ChapterDao itemAnimeDaoInstance;
    public volatile ImageChapterDao chapterDaoInstance;
    public volatile AnimeDao imageChapterDaoInstance;

    @Override
    public g1.c_2 d(c1.c_2 configuration) {
        // The version 2 passed here must equal the target of AppDb.MIGRATION_1_2.
        r_2 openHelper = new r_2(configuration, new r_2.a_2(2) {
            public void b(g1.a_2 db) {
                // Drops all three tables. Each entry in h must be non-null, or requireNonNull
                // throws before the loop ends.
                db.r("DROP TABLE IF EXISTS `ItemAnime`");
                db.r("DROP TABLE IF EXISTS `Chapter`");
                db.r("DROP TABLE IF EXISTS `ImageChapter`");
                List<q_2.b_2> list = AppDb_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDb_Impl.this.h.get(i));
                    }
                }
            }

            public void c(g1.a_2 db) {
                List<q_2.b_2> list = AppDb_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Every callback in h gets a(db) in list order. When h is null, no
                        // callback runs.
                        AppDb_Impl.this.h.get(i).a(db);
                    }
                }
            }

            public void d(g1.a_2 db) {
                // The handle is stored before i(db) and the callbacks run, so they see the opened
                // database.
                AppDb_Impl.this.a = db;
                AppDb_Impl.this.i(db);
                List<q_2.b_2> list = AppDb_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDb_Impl.this.h.get(i).b(db);
                    }
                }
            }

            public void a(g1.a_2 db) {
                // Columns here must match the maps in g() exactly, or validation returns the
                // Expected/Found message.
                db.r("CREATE TABLE IF NOT EXISTS `ItemAnime` (`title` TEXT NOT NULL, `des` TEXT NOT NULL, `img` TEXT NOT NULL, `href` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `lastChapter` TEXT NOT NULL, `timeUpdate` INTEGER NOT NULL, `type` TEXT NOT NULL, `chapterUserReading` TEXT NOT NULL, `isNewAnimeUpdate` INTEGER NOT NULL, `isFollow` INTEGER NOT NULL, `isReadNewChapter` INTEGER NOT NULL, PRIMARY KEY(`href`))");
                db.r("CREATE TABLE IF NOT EXISTS `Chapter` (`title` TEXT NOT NULL, `href` TEXT NOT NULL, `titleAnnime` TEXT NOT NULL, PRIMARY KEY(`href`))");
                db.r("CREATE TABLE IF NOT EXISTS `ImageChapter` (`titleAnnime` TEXT NOT NULL, `titleChapter` TEXT NOT NULL, `href` TEXT NOT NULL, PRIMARY KEY(`href`))");
                // INSERT OR REPLACE with the fixed id 42 keeps a single row. The hash must equal
                // the first hash passed to the helper below.
                db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f63b67301ffd6ca3e2117bd51ccadce')");
            }

            public void e(g1.a_2 db) {
            }

            public void f(g1.a_2 db) {
                f1.d_2.a(db);
            }

            public r_2.b_2 g(g1.a_2 db) {
                // The fourth argument is 1 only for href, which is the primary key in each CREATE
                // statement. Every other column has 0.
                HashMap hashMap = new HashMap(12);
                hashMap.put("title", new f_2.a_2("title", "TEXT", true, 0, null, 1));
                hashMap.put("des", new f_2.a_2("des", "TEXT", true, 0, null, 1));
                hashMap.put("img", new f_2.a_2("img", "TEXT", true, 0, null, 1));
                f_2.a_2 hrefColumn = new f_2.a_2("href", "TEXT", true, 1, null, 1);
                hashMap.put("href", hrefColumn);
                hashMap.put("isRead", new f_2.a_2("isRead", "INTEGER", true, 0, null, 1));
                hashMap.put("lastChapter", new f_2.a_2("lastChapter", "TEXT", true, 0, null, 1));
                hashMap.put("timeUpdate", new f_2.a_2("timeUpdate", "INTEGER", true, 0, null, 1));
                hashMap.put("type", new f_2.a_2("type", "TEXT", true, 0, null, 1));
                hashMap.put("chapterUserReading", new f_2.a_2("chapterUserReading", "TEXT", true, 0, null, 1));
                hashMap.put("isNewAnimeUpdate", new f_2.a_2("isNewAnimeUpdate", "INTEGER", true, 0, null, 1));
                hashMap.put("isFollow", new f_2.a_2("isFollow", "INTEGER", true, 0, null, 1));
                hashMap.put("isReadNewChapter", new f_2.a_2("isReadNewChapter", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                f_2 itemAnimeTable = new f_2("ItemAnime", hashMap, hashSet, hashSet2);
                f_2 itemAnimeExisting = f_2.a(db, "ItemAnime");
                // The first mismatching table ends validation, so later tables are not compared.
                if (!itemAnimeTable.equals(itemAnimeExisting)) {
                    return new r_2.b_2(false, "ItemAnime(vn.talrolor.tranhtruyen.data.model.ItemAnime).\n Expected:\n" + itemAnimeTable + "\n Found:\n" + itemAnimeExisting);
                }
                HashMap hashMap2 = new HashMap(3);
                hashMap2.put("title", new f_2.a_2("title", "TEXT", true, 0, null, 1));
                hashMap2.put("href", new f_2.a_2("href", "TEXT", true, 1, null, 1));
                f_2.a_2 titleAnnimeColumn = new f_2.a_2("titleAnnime", "TEXT", true, 0, null, 1);
                hashMap2.put("titleAnnime", titleAnnimeColumn);
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                f_2 chapterTable = new f_2("Chapter", hashMap2, hashSet3, hashSet4);
                f_2 chapterExisting = f_2.a(db, "Chapter");
                if (!chapterTable.equals(chapterExisting)) {
                    return new r_2.b_2(false, "Chapter(vn.talrolor.tranhtruyen.data.model.Chapter).\n Expected:\n" + chapterTable + "\n Found:\n" + chapterExisting);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("titleAnnime", new f_2.a_2("titleAnnime", "TEXT", true, 0, null, 1));
                hashMap3.put("titleChapter", new f_2.a_2("titleChapter", "TEXT", true, 0, null, 1));
                f_2.a_2 imageHrefColumn = new f_2.a_2("href", "TEXT", true, 1, null, 1);
                hashMap3.put("href", imageHrefColumn);
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                f_2 imageChapterTable = new f_2("ImageChapter", hashMap3, hashSet5, hashSet6);
                f_2 imageChapterExisting = f_2.a(db, "ImageChapter");
                if (!imageChapterTable.equals(imageChapterExisting)) {
                    return new r_2.b_2(false, "ImageChapter(vn.talrolor.tranhtruyen.data.model.ImageChapter).\n Expected:\n" + imageChapterTable + "\n Found:\n" + imageChapterExisting);
                }
                // This is reached only when all three tables match their expected form.
                return new r_2.b_2(true, null);
            }
        }, "9f63b67301ffd6ca3e2117bd51ccadce", "a0100daabdb30d411d995060bf2d356f");
        Context context = configuration.b;
        String str = configuration.c;
        // A null context is rejected before the factory is called.
        if (context != null) {
            return configuration.a.a(new g1.c_2.b_2(context, str, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        HashMap hashMap = new HashMap();
        hashMap.put(AnimeDao.class, Collections.emptyList());
        hashMap.put(ChapterDao.class, Collections.emptyList());
        hashMap.put(ImageChapterDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public j_2 c() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // This must name the same three tables created in a(). Keep both lists in step when adding
        // a table.
        return new j_2(this, hashMap, hashMap2, "ItemAnime", "Chapter", "ImageChapter");
    }

    @Override
    public ChapterDao itemAnimeDao() {
        ChapterDao chapterDao;
        // The volatile field lets this unlocked read skip the lock once the field is set. The
        // recheck under the lock keeps one instance.
        if (this.itemAnimeDaoInstance != null) {
            return this.itemAnimeDaoInstance;
        }
        synchronized (this) {
            if (this.itemAnimeDaoInstance == null) {
                this.itemAnimeDaoInstance = new ChapterDaoImpl(this);
            }
            chapterDao = this.itemAnimeDaoInstance;
        }
        return chapterDao;
    }

    @Override
    public ImageChapterDao chapterDao() {
        ImageChapterDao imageChapterDao;
        // This uses the same double-checked pattern, so one ImageChapterDaoImpl exists per
        // database.
        if (this.chapterDaoInstance != null) {
            return this.chapterDaoInstance;
        }
        synchronized (this) {
            if (this.chapterDaoInstance == null) {
                this.chapterDaoInstance = new ImageChapterDaoImpl(this);
            }
            imageChapterDao = this.chapterDaoInstance;
        }
        return imageChapterDao;
    }

    @Override
    public AnimeDao imageChapterDao() {
        AnimeDao animeDao;
        // This uses the same double-checked pattern, so one AnimeDaoImpl exists per database.
        if (this.imageChapterDaoInstance != null) {
            return this.imageChapterDaoInstance;
        }
        synchronized (this) {
            if (this.imageChapterDaoInstance == null) {
                this.imageChapterDaoInstance = new AnimeDaoImpl(this);
            }
            animeDao = this.imageChapterDaoInstance;
        }
        return animeDao;
    }
}
