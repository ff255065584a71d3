/*
 * Drives DetailsActivity under Robolectric against the sample site data and a preset database
 * tree, covering the chapter list and the reader it opens, the offline path, the dialog for a
 * title with no chapters, load-more, the resume prompt and following. Each test builds an AppRun
 * through start, which records it in run so the @After hook can stop it and clear
 * AppConfig.isOffline even after a failure. details opens the screen on an ItemAnime and waits
 * until either chapters or a dialog appear. opened then reads the Chapter handed to
 * ReadsNewActivity; each call consumes one started intent, so calls must follow clicks one for one
 * and in order.
 */
package vn.talrolor.tranhtruyen.ui.activity

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.anime.model.Chapter
import app.anime.model.ItemAnime
import app.ui.AppConfig
import bakaman.manga.comics.book.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import vn.talrolor.ApplicationDelegate
import java.io.File

/** The details screen of a title and its follow button, on the site and database stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationDelegate::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DetailsScreenTest {
    /**
     * Set by start and read by stop; it stays null if a test fails before it starts a run.
     */
    private var run: AppRun? = null

    /**
     * The vararg pairs are added to AppRun.ONLINE to form the database tree, so a test names only
     * the extra nodes it needs, such as ListChapterAnime in the offline test.
     */
    private fun start(dataFile: File = AppRun.SAMPLE, vararg tree: Pair<String, Any?>) =
        AppRun(dataFile, AppRun.ONLINE + tree).also { run = it }

    @After
    fun stop() {
        // AppConfig.isOffline is process-wide state; resetting it here keeps one offline test from
        // turning later tests offline.
        AppConfig.isOffline = false
        run?.stop()
    }

    /**
     * Must match the title in the sample data exactly, because the assertions compare it with the
     * texts shown and with the Chapter's third field.
     */
    private val blacksmith = "Reborn as the Village Blacksmith"

    /** A title as the home list hands it over: its link on the site. */
    private fun listed(run: AppRun, title: String, slug: String) = ItemAnime(title, "", "cover.png", run.site.baseUrl() + "manga/$slug/")

    /** The details screen opened on a title, once its chapter list (or a message) shows. */
    private fun details(run: AppRun, item: ItemAnime): DetailsActivity {
        val details = run.start(DetailsActivity::class.java, item)
        // Both outcomes end the wait: a loaded list makes itemCount positive, while a title with
        // no chapters shows a dialog instead, so waiting on the adapter alone would never finish
        // for that case.
        run.idleUntil { details.adapter.itemCount > 0 || ShadowDialog.getLatestDialog() != null }
        return details
    }

    private fun chapters(details: DetailsActivity) = details.findViewById<View>(R.id.recycler_view_details) as RecyclerView

    /**
     * All visible texts in the window in view order, so one list comparison checks both content
     * and layout order.
     */
    private fun texts(details: DetailsActivity) = AppRun.visibleTexts(details.window.decorView)

    /** The chapter that the screen asked the reader to open. */
    private fun opened(run: AppRun): Chapter {
        val reader = shadowOf(run.app).nextStartedActivity
        // Checking the class name first makes a click that started some other screen fail here,
        // not later on a missing extra.
        assertEquals(ReadsNewActivity::class.java.name, reader.component!!.className)
        // The Chapter travels under the extra key "javaClass"; the !! fails the test if it is
        // absent.
        return reader.getParcelableExtra("javaClass")!!
    }

    @Test
    fun aTitleShowsItsDescriptionAndChaptersAndOpensThem() {
        val run = start()
        val details = details(run, listed(run, blacksmith, "reborn-as-the-village-blacksmith"))
        // Chapters come newest first after the title, description, the two buttons and the
        // heading, so adapter position 0 is Chapter 2 and position 1 is Chapter 1.
        assertEquals(listOf(blacksmith, "After his death an office worker wakes up in a forge and learns to make swords for adventurers.",
            "First chapter", "Last chapter", "Chapters", "Chapter 2", "Chapter 1"), texts(details))
        chapters(details).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(Chapter("Chapter 1", run.site.baseUrl() + "manga/reborn-as-the-village-blacksmith/chapter-1/", blacksmith), opened(run))
        // With two chapters, btPreChapter opens the oldest (Chapter 1) and btNextChapter the
        // newest (Chapter 2).
        details.findViewById<View>(R.id.btPreChapter).performClick()
        assertEquals("Chapter 1", opened(run).title)
        details.findViewById<View>(R.id.btNextChapter).performClick()
        assertEquals("Chapter 2", opened(run).title)
    }

    @Test
    fun offlineTheChaptersComeFromTheDatabaseTreeAndAreKept() {
        // Same shape as a stored chapter node: a "des" text plus "listChapter", a list of
        // title/href maps.
        val stored = mapOf("des" to "Kept in the tree", "listChapter" to listOf(mapOf("title" to "Chapter 9", "href" to "x/9")))
        val run = start(tree = arrayOf("ListChapterAnime" to mapOf("Old Title" to stored)))
        // Set after start but before the screen opens, so the screen reads ListChapterAnime rather
        // than the site.
        AppConfig.isOffline = true
        // The title carries a trailing dot while the tree key and the later searchChapters call
        // use "Old Title" without it, so the test expects the screen to match them despite the
        // dot.
        val details = details(run, ItemAnime("Old Title."))
        assertTrue(texts(details).containsAll(listOf("Kept in the tree", "Chapter 9")))
        // Saving the chapters runs in the background, so wait until searchChapters returns
        // something before comparing; the href "x/9" is expected unchanged.
        run.idleUntil { runBlocking { run.repository.searchChapters("Old Title") }!!.isNotEmpty() }
        assertEquals(listOf(Chapter("Chapter 9", "x/9", "Old Title")), runBlocking { run.repository.searchChapters("Old Title") })
    }

    @Test
    fun aTitleWithNoChaptersSaysSoAndOkClosesTheScreen() {
        val run = start()
        // This slug is not in the sample data, so the site returns no chapters and the screen
        // shows its dialog.
        val details = details(run, listed(run, "Gone", "no-such-title"))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Story Updating...", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.idleUntil(1)
        // isFinishing shows that OK asked the activity to close, not just the dialog.
        assertTrue(details.isFinishing)
    }

    @Test
    fun loadMoreAsksTheSiteForTheChapterListAgain() {
        // A temporary data file replaces the sample so this title has exactly two entries;
        // deleteOnExit removes it when the JVM exits.
        val data = File.createTempFile("site", ".json").apply { deleteOnExit() }
        data.writeText("""{"perPage":4,"genres":{"isekai":"Isekai"},"titles":[{"slug":"long","title":"Long","cover":"cover.png",
            "type":"Manga","genres":["isekai"],"description":"d","views":1,"updated":"2024-01-01","chapters":[
            {"slug":"more","name":"Xem Thêm","images":[]},{"slug":"chapter-1","name":"Chapter 1","images":["1.png"]}]}]}""")
        val run = start(data)
        val details = details(run, listed(run, "Long", "long"))
        val loader = details.findViewById<View>(R.id.progressBar)
        // Position 1 is the entry with slug "more" and no images: clicking it starts no activity
        // and shows the progress bar while the list is fetched again.
        chapters(details).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(View.VISIBLE, loader.visibility)
        assertEquals(null, shadowOf(run.app).nextStartedActivity)
        run.idleUntil { loader.visibility == View.GONE }
        assertEquals(View.GONE, loader.visibility)
        // Fetching again yields the same two entries, so the count stays 2 rather than growing.
        assertEquals(2, details.adapter.itemCount)
    }

    @Test
    fun theResumePromptReopensTheChapterOrOpensTheNextOne() {
        val run = start()
        val item = listed(run, blacksmith, "reborn-as-the-village-blacksmith")
        // A stored title with a reading position is what makes the screen open with the resume
        // prompt.
        runBlocking {
            run.repository.insert(ItemAnime(item))
            run.repository.chapterUserReading(blacksmith, "Chapter 1")
        }
        val details = details(run, item)
        run.idleUntil { ShadowDialog.getLatestDialog() != null }
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("you are viewing chapter: Chapter 1 want to continue?", prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Positive reopens the stored chapter, Chapter 1; negative opens the one after it, Chapter
        // 2.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.idleUntil(1)
        assertEquals("Chapter 1", opened(run).title)
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        run.idleUntil(1)
        assertEquals("Chapter 2", opened(run).title)
        // Answering the prompt leaves both chapters in the list.
        assertTrue(details.adapter.itemCount == 2)
    }

    @Test
    fun followSavesTheTitleShowsItAndSchedulesTheSyncAndReadingKeepsIt() {
        val run = start()
        val details = details(run, listed(run, blacksmith, "reborn-as-the-village-blacksmith"))
        val href = run.site.baseUrl() + "manga/reborn-as-the-village-blacksmith/"
        // Reading a title not yet stored records it as read; the reader saves the chapter in view (ReaderScreenTest).
        chapters(details).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Chapter 2", opened(run).title)
        // Wait until opening a chapter has stored the title under its href.
        run.idleUntil { runBlocking { run.repository.findByHref(href) } != null }
        runBlocking { run.repository.chapterUserReading(blacksmith, "Chapter 2") }
        // Following it keeps what was read: it is followed, still read, with its reading position, in both lists.
        details.findViewById<View>(R.id.ivFollow).performClick()
        val icon = details.findViewById<View>(R.id.ivFollow) as ImageView
        // The icon changes to the selected bookmark drawable once following is saved;
        // createdFromResId tells which resource the drawable came from.
        run.idleUntil { shadowOf(icon.drawable).createdFromResId == R.drawable.ic_icons8_add_bookmark_selec }
        assertEquals(R.drawable.ic_icons8_add_bookmark_selec, shadowOf(icon.drawable).createdFromResId)
        val followed = runBlocking { run.repository.findByHref(href) }!!
        assertTrue(followed.isFollow && followed.isRead)
        assertEquals("Chapter 2", followed.chapterUserReading)
        assertEquals(listOf(href), runBlocking { run.repository.getItemsAnimeReaded() }.map { it.href })
        assertEquals(listOf(href), runBlocking { run.repository.getAllAnimeFollow() }.map { it.href })
        // The sync work is looked up by its unique name; single() also fails if more than one work
        // item is under that name.
        val work = WorkManager.getInstance(run.app).getWorkInfosForUniqueWork("SynDataFollowPrioriDatabakaman.manga.comics.book").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
        // Reading it again keeps it followed.
        details.findViewById<View>(R.id.btNextChapter).performClick()
        // btNextChapter opens Chapter 2 again; the saved record must still be followed, with
        // lastChapter set to that chapter.
        run.idleUntil(2)
        val saved = runBlocking { run.repository.findByHref(href) }!!
        assertTrue(saved.isFollow)
        assertEquals("Chapter 2", saved.lastChapter)
        assertFalse(details.isFinishing)
    }
}
