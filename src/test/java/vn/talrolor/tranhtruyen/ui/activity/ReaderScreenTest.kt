/*
 * Drives ReadsNewActivity as opened from DetailsActivity, on the sample site and the Firebase
 * database tree. The reader's rows hold both chapter titles and page image URLs, each chapter a
 * title row followed by its pages; image builds those URLs from the site address, SLUG, chapter
 * and page. page returns the ItemRetryBinding of a bound row, giving the tests the image, retry
 * container and retry button. The companion's details and frame helpers are shared with other
 * tests.
 */
package vn.talrolor.tranhtruyen.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.anime.model.AnimeDetailsChapter
import app.anime.model.Chapter
import app.anime.model.ItemAnime
import app.binding.ItemRetryBinding
import app.home.ChapterHeaderDecoration
import app.ui.AppConfig
import bakaman.manga.comics.book.R
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import vn.talrolor.ApplicationDelegate
import site.SiteServer
import util.formatKey
import java.net.URI
import java.time.Duration

/** The reader: opened from a title's details screen, on the site stand-in and the database tree. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationDelegate::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReaderScreenTest {
    private var run: AppRun? = null

    @After
    fun stop() {
        // AppConfig.isPreloaded and isOffline are process-wide, so tests that set them would
        // otherwise change every later test.
        run?.stop()
        AppConfig.isPreloaded = false
        AppConfig.isOffline = false
    }

    private fun start() = AppRun().also { run = it }

    /**
     * For example image(run, 1, 2) gives the base URL plus "wp-content/uploads/" + SLUG +
     * "/chapter-1/2.png".
     */
    private fun image(run: AppRun, chapter: Int, page: Int) = run.site.baseUrl() + "wp-content/uploads/$SLUG/chapter-$chapter/$page.png"

    private fun rows(reader: ReadsNewActivity) = reader.readsAdapter.snapshot().items.map { it.url }

    /**
     * Null when the row at that position is not bound, so waits can poll it safely.
     */
    private fun page(list: RecyclerView, position: Int): ItemRetryBinding? =
        list.findViewHolderForAdapterPosition(position)?.let { DataBindingUtil.getBinding(it.itemView) }

    @Test
    fun aChapterShowsItsPagesThenTheNextChaptersAndTheChapterInViewIsSaved() {
        val run = start()
        val title = ItemAnime(TITLE, href = run.site.baseUrl() + "manga/$SLUG/")
        runBlocking { run.repository.insert(title) }
        val details = details(run, title)
        // This opens Chapter 1, the oldest chapter.
        details.findViewById<View>(R.id.btPreChapter).performClick()
        val reader = run.follow(ReadsNewActivity::class.java)
        val list = reader.binding.recyclerView
        // Position 1 is the first page after the Chapter 1 title row; a drawable there means the
        // image loaded.
        run.idleUntil { page(list, 1)?.pgIvView?.drawable != null }
        assertEquals(listOf("Chapter 1", image(run, 1, 1), image(run, 1, 2), image(run, 1, 3)), rows(reader).take(4))
        assertEquals(View.GONE, page(list, 1)!!.retryContainer.visibility)

        // Scrolling down pages through the later chapters to the newest.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, list.height)
            run.idleUntil(1)
        }
        assertEquals(listOf("Chapter 1", "Chapter 2", "Chapter 3"), rows(reader).filter { !it.startsWith("http") })
        // 12 rows: three chapter title rows plus nine page rows.
        assertEquals(12, rows(reader).size)

        // The header over the screen shows the chapter in view, which becomes the title's reading position.
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(rows(reader).indexOf("Chapter 2") + 1, 0)
        run.idleUntil(1)
        // Draws one frame so the header decoration is computed before its text is read.
        frame(reader)
        val header = (list.getItemDecorationAt(0) as ChapterHeaderDecoration).header as TextView
        assertEquals("  ✦Chapter 2", header.text.toString())
        run.idleUntil(2) { runBlocking { run.repository.getCurrentChapterUserReading(TITLE) } == "Chapter 2" }
        assertEquals("Chapter 2", runBlocking { run.repository.getCurrentChapterUserReading(TITLE) })

        // Kept open 10 s, the chapter counts as read: the details screen gets RESULT_OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        reader.finish()
        assertEquals(Activity.RESULT_OK, shadowOf(reader).resultCode)
    }

    @Test
    fun preloadedTheReaderSavesTheChaptersImageLinksToFirebaseAndReturns() {
        // Set before the run starts, so the details screen sees it when it opens.
        AppConfig.isPreloaded = true
        val run = start()
        val details = details(run, ItemAnime(TITLE, href = run.site.baseUrl() + "manga/$SLUG/"))
        // The details screen opens its chapters by itself.
        run.idleUntil(5) { shadowOf(run.app).peekNextStartedActivity() != null }
        val reader = run.follow(ReadsNewActivity::class.java)
        run.idleUntil(5) { reader.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(reader).resultCode)
        // Firebase reads complete asynchronously, so each one is waited on before its result is
        // used.
        val saved = FirebaseDatabase.getInstance().reference.child("ListLinkPlayer").child(TITLE).child("Chapter 1").get()
        run.idleUntil(2) { saved.isComplete }
        assertEquals(listOf(image(run, 1, 1), image(run, 1, 2), image(run, 1, 3)), saved.result!!.getValue(Any::class.java))
        // The details screen kept the title's chapters for the offline screen.
        val kept = FirebaseDatabase.getInstance().reference.child("ListChapterAnime").child(TITLE.formatKey()).get()
        run.idleUntil(2) { kept.isComplete }
        assertEquals(listOf("Chapter 3", "Chapter 2", "Chapter 1"), kept.result!!.getValue(AnimeDetailsChapter::class.java)!!.listChapter.map { it.title })

        // A chapter with no title: the reader returns at once and writes nothing over the title's saved links.
        val untitled = run.start(ReadsNewActivity::class.java, Chapter("", details.pageState.chapters.last().href, TITLE))
        run.idleUntil(5) { untitled.isFinishing }
        val still = FirebaseDatabase.getInstance().reference.child("ListLinkPlayer").child(TITLE).child("Chapter 1").get()
        run.idleUntil(2) { still.isComplete }
        assertEquals(saved.result!!.getValue(Any::class.java), still.result!!.getValue(Any::class.java))
    }

    @Test
    fun offlineThePagesComeFromTheSavedLinksAndAPageThatFailedLoadsOnRetry() {
        AppConfig.isOffline = true
        val run = start()
        val root = FirebaseDatabase.getInstance().reference
        // The offline tree holds one chapter and two saved image links for it.
        root.child("ListChapterAnime").child(TITLE).setValue(AnimeDetailsChapter("", listOf(Chapter("Chapter 1", "h1"))))
        root.child("ListLinkPlayer").child(TITLE).child("Chapter 1").setValue(listOf(image(run, 1, 1), image(run, 1, 2)))
        val details = details(run, ItemAnime(TITLE))
        // The images' server is out of reach.
        val port = URI(run.site.baseUrl()).port
        run.site.stop()
        details.findViewById<View>(R.id.btPreChapter).performClick()
        val reader = run.follow(ReadsNewActivity::class.java)
        val list = reader.binding.recyclerView
        // With the server stopped, the first page shows its retry button instead of an image.
        run.idleUntil { page(list, 1)?.btRetry?.visibility == View.VISIBLE }
        assertEquals(listOf("Chapter 1", image(run, 1, 1), image(run, 1, 2)), rows(reader))
        assertEquals(View.GONE, page(list, 1)!!.pgIvView.visibility)

        val site = SiteServer.start(AppRun.SAMPLE, port)
        try {
            page(list, 1)!!.btRetry.performClick()
            run.idleUntil { page(list, 1)?.pgIvView?.drawable != null }
            assertEquals(View.GONE, page(list, 1)!!.retryContainer.visibility)
            assertEquals(View.VISIBLE, page(list, 1)!!.pgIvView.visibility)
        } finally {
            site.stop()
        }
    }

    companion object {
        const val TITLE = "I Am Carrying Gold From The Post-Apocalyptic World"
        const val SLUG = "i-am-carrying-gold-from-the-post-apocalyptic-world"

        /** The details screen of a title from the home list, its chapters loaded. */
        fun details(run: AppRun, title: ItemAnime): DetailsActivity {
            val details = run.start(DetailsActivity::class.java, title)
            // Waits up to the given bound for chapters; assertNotNull then fails here if none
            // came.
            run.idleUntil(5) { details.getAdapter().itemCount > 0 }
            assertNotNull(details.pageState.chapters.firstOrNull())
            return details
        }

        /** Draws the activity's screen once, as a frame on the device. */
        fun frame(activity: Activity) {
            val screen = activity.window.decorView
            // The bitmap matches the window's size, so the window must already be laid out;
            // createBitmap rejects a zero width or height.
            screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
        }
    }
}
