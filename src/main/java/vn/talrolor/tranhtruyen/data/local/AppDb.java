/*
 * Declares the abstract Room database whose subclass AppDb_Impl supplies the three DAO getters,
 * plus the schema migration from version 1 to 2, which MIGRATIONS holds.
 */
package vn.talrolor.tranhtruyen.data.local;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.anime.dao.AnimeDao;
import app.anime.dao.ChapterDao;
import app.anime.dao.ImageChapterDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppDb extends RoomDatabase {

    public static volatile AppDb INSTANCE;
    public static final Companion Companion = new Companion(null);

    public abstract ChapterDao getChapterDao();

    public abstract ImageChapterDao getImageChapterDao();

    public abstract AnimeDao getAnimeDao();


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    // Schema 1 -> 2: adds the isReadNewChapter column to ItemAnime.
    public static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // DEFAULT 1 is needed because SQLite will not add a NOT NULL column without a default.
            // Every existing ItemAnime row gets 1 in the new column.
            database.execSQL("ALTER TABLE 'ItemAnime' ADD COLUMN 'isReadNewChapter' INTEGER NOT NULL DEFAULT 1 ");
        }
    };

    public static final Migration[] MIGRATIONS = {MIGRATION_1_2};
}
