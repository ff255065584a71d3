/*
 * Robolectric tests of the local data source taken from a freshly built ApplicationComponent, run
 * against a real SQLite file in the test application's storage. The tests save titles, reading
 * positions, chapters and chapter images, then read them back through the source's queries. The
 * third test writes an older database file by hand before the component opens it, then checks the
 * migrated row and the rebuilt empty database. AppRun.reset runs after each test.
 */
package app.anime.dao

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.anime.model.Chapter
import app.anime.model.ChapterUrl
import app.anime.model.ItemAnime
import app.hilt.ApplicationComponent
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.talrolor.tranhtruyen.ui.activity.AppRun

/** The local database job: AppDb and TaskLocalDataSourceIml as the application's component provides them. */
@RunWith(RobolectricTestRunner::class)
class TaskLocalDataSourceImlTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a new component. The migration test calls this again after close() so that
     * the file it has just rewritten gets opened.
     */
    private fun local() = ApplicationComponent(ApplicationContextModule(context), null).localDataSourceProvider.get()

    @After
    fun close() {
        AppRun.reset()
    }

    /**
     * The defaults fill the columns a test ignores. The arguments map in table order, so
     * chapterUserReading starts as "-1" and lastChapter starts as "Chapter 1".
     */
    private fun title(href: String, title: String, type: String = "Manhua", time: Long = 0, read: Boolean = false, follow: Boolean = false, newUpdate: Boolean = false) =
        ItemAnime(title, "des", "img", href, read, "Chapter 1", time, type, "-1", newUpdate, follow)

    @Test
    fun titlesAreSavedAndReadBack() = runBlocking {
        val local = local()
        local.insertList(listOf(
            title("h1", "One Piece", type = "Action", time = 1, read = true),
            title("h2", "Naruto", time = 2, read = true, follow = true),
            title("h3", "Bleach", type = "Đam Mỹ", newUpdate = true)))
        // insertList keeps a stored row; insert replaces it (the follow button's save).
        local.insertList(listOf(title("h1", "Changed")))
        local.insert(title("h3", "Bleach", type = "Đam Mỹ", follow = true, newUpdate = true))
        // The update moves h2's time from 2 to 3 and clears its follow flag. That leaves h3, which
        // the insert above set to followed, as the only followed row.
        local.update(title("h2", "Naruto", time = 3, read = true, follow = false))
        local.update(title("h1", "", follow = true)) // no title: skipped

        assertEquals(listOf("h1", "h2", "h3"), local.getAllAnimeLocal().map { it.href })
        // h1 keeps "One Piece" because neither the second insertList nor the update with an empty
        // title changed it. The rows come back sorted by title.
        assertEquals(listOf("Naruto", "One Piece"), local.getItemsAnimeReaded().map { it.title })
        assertEquals(listOf("h3"), local.getAllAnimeFollow().map { it.href })
        // The lowercase query "act" still finds h1's type "Action".
        assertEquals(listOf("h1"), local.searchAnimeType("act").map { it.href })
        assertEquals(listOf("h3"), local.getItemsAnimeGay().map { it.href })
        assertEquals(3L, local.getAnime("h2")!!.time)
        assertNull(local.getAnime("missing"))
        // There is one row despite two writes, because href is the row's key.
        assertEquals(1, local.countAnime("h3"))
        // AppRun.shown reads the items out of the paged result. "aru" matches only "Naruto".
        assertEquals(listOf("Naruto"), AppRun.shown(local.searchAnimePaged("aru")).map { it.title })
    }

    @Test
    fun readingPositionChaptersAndImagesAreSavedAndFound() = runBlocking {
        val local = local()
        local.insert(title("h1", "One Piece"))
        // The position is keyed on the title, as the given SQL matches it.
        local.chapterUserReading("One Piece", "h1/chapter-2")
        assertEquals("h1/chapter-2", local.getCurrentChapterUserReading("One Piece"))

        local.insertListChapter(listOf(Chapter("Chapter 1", "c1", "One Piece"), Chapter("Chapter 2", "c2", "One Piece"), Chapter("Chapter 1", "x1", "Bleach")))
        // A partial title matches, so "One" picks both One Piece chapters and leaves out Bleach's.
        assertEquals(listOf("c1", "c2"), local.getListChapter("One").map { it.href })

        local.insertChapterUrl(ChapterUrl("One Piece", "Chapter 1", "p1.jpg"))
        local.insertChapterUrl(ChapterUrl("One Piece", "Chapter 1", "p2.jpg"))
        local.insertChapterUrl(ChapterUrl("One Piece", "Chapter 9", "p1.jpg")) // same image href: ignored
        assertEquals(listOf("p1.jpg", "p2.jpg"), local.getListChapterUrl("One Piece", "Chapter 1").map { it.href })
        assertTrue(local.getListChapterUrl("One Piece", "Chapter 9").isEmpty())
    }

    /** Version 1: ItemAnime had no isReadNewChapter column. */
    private fun writeOldDatabase(version: Int) {
        // This is the same file that the migration test deletes through
        // context.deleteDatabase("app.db").
        val file = context.getDatabasePath("app.db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE `ItemAnime` (`title` TEXT NOT NULL, `des` TEXT NOT NULL, `img` TEXT NOT NULL, `href` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `lastChapter` TEXT NOT NULL, `timeUpdate` INTEGER NOT NULL, `type` TEXT NOT NULL, `chapterUserReading` TEXT NOT NULL, `isNewAnimeUpdate` INTEGER NOT NULL, `isFollow` INTEGER NOT NULL, PRIMARY KEY(`href`))")
            it.execSQL("CREATE TABLE `Chapter` (`title` TEXT NOT NULL, `href` TEXT NOT NULL, `titleAnnime` TEXT NOT NULL, PRIMARY KEY(`href`))")
            it.execSQL("CREATE TABLE `ImageChapter` (`titleAnnime` TEXT NOT NULL, `titleChapter` TEXT NOT NULL, `href` TEXT NOT NULL, PRIMARY KEY(`href`))")
            // The values c3 and isFollow 1 are the ones the migration must carry over.
            it.execSQL("INSERT INTO ItemAnime VALUES ('One Piece', 'des', 'img', 'h1', 1, 'Chapter 5', 7, 'Manhua', 'c3', 0, 1)")
            // This sets SQLite's user_version. The test writes 1 to take the migration path and 3
            // to take the destructive fallback.
            it.version = version
        }
    }

    @Test
    fun versionOneDatabaseIsMigratedAndAnUnknownOneIsRebuilt() = runBlocking {
        writeOldDatabase(1)
        var local = local()
        val kept = local.getAnime("h1")!!
        // isReadNewChapter reads true on the migrated row, although version 1 had no such column.
        assertEquals(listOf("One Piece", "c3", "true", "true"), listOf(kept.title, kept.chapterUserReading, "${kept.isFollow}", "${kept.isReadNewChapter}"))
        // close() runs the same reset that @After runs, before the file is deleted and rewritten.
        close()

        // A newer version has no migration: the destructive fallback starts an empty database.
        context.deleteDatabase("app.db")
        writeOldDatabase(3)
        local = local()
        assertTrue(local.getAllAnimeLocal().isEmpty())
    }
}
