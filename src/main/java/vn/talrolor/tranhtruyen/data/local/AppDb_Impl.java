/*
 * Implements AppDb for Room. createOpenHelper wraps a RoomOpenHelper delegate at schema version 2
 * that creates, drops and validates the tables ItemAnime, Chapter and ImageChapter. The delegate
 * passes create, open and destructive-migration events to the registered callbacks. The configured
 * SQLite open helper factory builds the helper. createInvalidationTracker watches the same three
 * tables, and clearAllTables empties them in one transaction. Each DAO getter builds one
 * implementation on first use and caches it in a volatile field shared by all threads.
 */
package vn.talrolor.tranhtruyen.data.local;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.anime.dao.AnimeDao;
import app.anime.dao.AnimeDaoImpl;
import app.anime.dao.ChapterDao;
import app.anime.dao.ChapterDaoImpl;
import app.anime.dao.ImageChapterDao;
import app.anime.dao.ImageChapterDaoImpl;

import androidx.room.util.TableInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AppDb_Impl extends AppDb {
    /**
     * Null until the matching getter first runs. After that, every caller gets the same instance.
     */
    public volatile ChapterDao _chapterDao;
    public volatile ImageChapterDao _imageChapterDao;
    public volatile AnimeDao _animeDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 2 must match the end version of AppDb.MIGRATION_1_2. RoomOpenHelper compares it
        // with the version stored in the file to decide whether to create the schema, migrate it
        // or open it as is.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops all three tables, then tells each callback of the destructive migration.
                db.execSQL("DROP TABLE IF EXISTS `ItemAnime`");
                db.execSQL("DROP TABLE IF EXISTS `Chapter`");
                db.execSQL("DROP TABLE IF EXISTS `ImageChapter`");
                List<? extends RoomDatabase.Callback> list = AppDb_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDb_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = AppDb_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Every callback gets onCreate(db) in list order. When mCallbacks is null, no
                        // callback runs.
                        AppDb_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored before the tracker and callbacks run, so they see the opened
                // database.
                AppDb_Impl.this.mDatabase = db;
                AppDb_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = AppDb_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDb_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            public void createAllTables(SupportSQLiteDatabase db) {
                // Columns must match onValidateSchema's maps exactly, or validation returns the
                // Expected/Found message.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ItemAnime` (`title` TEXT NOT NULL, `des` TEXT NOT NULL, `img` TEXT NOT NULL, `href` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `lastChapter` TEXT NOT NULL, `timeUpdate` INTEGER NOT NULL, `type` TEXT NOT NULL, `chapterUserReading` TEXT NOT NULL, `isNewAnimeUpdate` INTEGER NOT NULL, `isFollow` INTEGER NOT NULL, `isReadNewChapter` INTEGER NOT NULL, PRIMARY KEY(`href`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Chapter` (`title` TEXT NOT NULL, `href` TEXT NOT NULL, `titleAnnime` TEXT NOT NULL, PRIMARY KEY(`href`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ImageChapter` (`titleAnnime` TEXT NOT NULL, `titleChapter` TEXT NOT NULL, `href` TEXT NOT NULL, PRIMARY KEY(`href`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash must equal the identity hash passed to RoomOpenHelper below.
                // RoomOpenHelper reads it back on open to catch a schema that changed without a
                // version bump.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f63b67301ffd6ca3e2117bd51ccadce')");
            }

            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before migrations are applied. It removes any Room FTS sync triggers from
                // db.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Builds the expected TableInfo of each table and compares it with TableInfo.read of
            // the live database, in the order ItemAnime, Chapter, ImageChapter. The first mismatch
            // is returned at once, so a fault in a later table is reported only after the earlier
            // tables match. Every column is expected NOT NULL with no default value. Only href has
            // primary key position 1; all others have 0.
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Twelve columns, one for each column in the CREATE TABLE for ItemAnime. A column
                // added to one must be added to the other.
                HashMap hashMap = new HashMap(12);
                hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap.put("des", new TableInfo.Column("des", "TEXT", true, 0, null, 1));
                hashMap.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, 1));
                TableInfo.Column hrefColumn = new TableInfo.Column("href", "TEXT", true, 1, null, 1);
                hashMap.put("href", hrefColumn);
                hashMap.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
                hashMap.put("lastChapter", new TableInfo.Column("lastChapter", "TEXT", true, 0, null, 1));
                hashMap.put("timeUpdate", new TableInfo.Column("timeUpdate", "INTEGER", true, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap.put("chapterUserReading", new TableInfo.Column("chapterUserReading", "TEXT", true, 0, null, 1));
                hashMap.put("isNewAnimeUpdate", new TableInfo.Column("isNewAnimeUpdate", "INTEGER", true, 0, null, 1));
                hashMap.put("isFollow", new TableInfo.Column("isFollow", "INTEGER", true, 0, null, 1));
                hashMap.put("isReadNewChapter", new TableInfo.Column("isReadNewChapter", "INTEGER", true, 0, null, 1));
                // The two empty sets are the expected foreign keys and indices. The table declares
                // neither.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo itemAnimeTable = new TableInfo("ItemAnime", hashMap, hashSet, hashSet2);
                TableInfo itemAnimeExisting = TableInfo.read(db, "ItemAnime");
                if (!itemAnimeTable.equals(itemAnimeExisting)) {
                    // The message names the model class and prints both table descriptions, so the
                    // differing column shows in the failure text.
                    return new RoomOpenHelper.ValidationResult(false, "ItemAnime(vn.talrolor.tranhtruyen.data.model.ItemAnime).\n Expected:\n" + itemAnimeTable + "\n Found:\n" + itemAnimeExisting);
                }
                HashMap hashMap2 = new HashMap(3);
                hashMap2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap2.put("href", new TableInfo.Column("href", "TEXT", true, 1, null, 1));
                TableInfo.Column titleAnnimeColumn = new TableInfo.Column("titleAnnime", "TEXT", true, 0, null, 1);
                hashMap2.put("titleAnnime", titleAnnimeColumn);
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo chapterTable = new TableInfo("Chapter", hashMap2, hashSet3, hashSet4);
                TableInfo chapterExisting = TableInfo.read(db, "Chapter");
                if (!chapterTable.equals(chapterExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "Chapter(vn.talrolor.tranhtruyen.data.model.Chapter).\n Expected:\n" + chapterTable + "\n Found:\n" + chapterExisting);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("titleAnnime", new TableInfo.Column("titleAnnime", "TEXT", true, 0, null, 1));
                hashMap3.put("titleChapter", new TableInfo.Column("titleChapter", "TEXT", true, 0, null, 1));
                TableInfo.Column imageHrefColumn = new TableInfo.Column("href", "TEXT", true, 1, null, 1);
                hashMap3.put("href", imageHrefColumn);
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo imageChapterTable = new TableInfo("ImageChapter", hashMap3, hashSet5, hashSet6);
                TableInfo imageChapterExisting = TableInfo.read(db, "ImageChapter");
                if (!imageChapterTable.equals(imageChapterExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "ImageChapter(vn.talrolor.tranhtruyen.data.model.ImageChapter).\n Expected:\n" + imageChapterTable + "\n Found:\n" + imageChapterExisting);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9f63b67301ffd6ca3e2117bd51ccadce", "a0100daabdb30d411d995060bf2d356f");
        Context context = configuration.context;
        String str = configuration.name;
        // A null context is rejected before the factory runs. configuration.name may be null,
        // which SupportSQLiteOpenHelper treats as an in-memory database.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(openHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(AnimeDao.class, Collections.emptyList());
        hashMap.put(ChapterDao.class, Collections.emptyList());
        hashMap.put(ImageChapterDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table and view maps: no table here has a shadow table, and no view is
        // declared.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // This must name the tables createAllTables makes. Keep both lists in step when adding
        // a table.
        return new InvalidationTracker(this, hashMap, hashMap2, "ItemAnime", "Chapter", "ImageChapter");
    }

    @Override
    public void clearAllTables() {
        // Fails fast when called on the main thread, because the deletes and the VACUUM below
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes commit together. If one throws, setTransactionSuccessful is
            // skipped and endTransaction rolls them all back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `ItemAnime`");
            db.execSQL("DELETE FROM `Chapter`");
            db.execSQL("DELETE FROM `ImageChapter`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, so the WAL is checkpointed even after a failed delete. The
            // cursor is closed at once because only the side effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller holds
            // an outer one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ChapterDao getChapterDao() {
        ChapterDao chapterDao;
        // Double-checked locking. The volatile read skips the lock once the DAO exists. The second
        // null check inside synchronized (this) stops two first callers from each building a
        // ChapterDaoImpl.
        if (this._chapterDao != null) {
            return this._chapterDao;
        }
        synchronized (this) {
            if (this._chapterDao == null) {
                this._chapterDao = new ChapterDaoImpl(this);
            }
            chapterDao = this._chapterDao;
        }
        return chapterDao;
    }

    @Override
    public ImageChapterDao getImageChapterDao() {
        ImageChapterDao imageChapterDao;
        // Same double-checked locking as getChapterDao, on the same monitor.
        if (this._imageChapterDao != null) {
            return this._imageChapterDao;
        }
        synchronized (this) {
            if (this._imageChapterDao == null) {
                this._imageChapterDao = new ImageChapterDaoImpl(this);
            }
            imageChapterDao = this._imageChapterDao;
        }
        return imageChapterDao;
    }

    @Override
    public AnimeDao getAnimeDao() {
        AnimeDao animeDao;
        // Same pattern. One lock on this serializes the first creation of all three DAOs.
        if (this._animeDao != null) {
            return this._animeDao;
        }
        synchronized (this) {
            if (this._animeDao == null) {
                this._animeDao = new AnimeDaoImpl(this);
            }
            animeDao = this._animeDao;
        }
        return animeDao;
    }
}
