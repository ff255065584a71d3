/*
 * Feeds the crawler a site of 46 titles, one to a page, while Firebase already holds two of them.
 * The crawler should list only the new titles. btAddFirebase writes them to Firebase, and
 * btAddAutoFirebase opens them one by one, each waiting for the previous details screen to return
 * OK. Timed steps are driven by advancing the main looper's clock.
 */
package vn.talrolor.tranhtruyen.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import app.anime.model.ItemAnime
import bakaman.manga.comics.book.R
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import vn.talrolor.ApplicationDelegate
import java.io.File
import java.time.Duration

/** The crawler tool: crawls the site's finder pages 43-49, uploads the new titles, opens each in turn. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationDelegate::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CrawlerScreenTest {
    private var run: AppRun? = null

    @After
    fun stop() {
        run?.stop()
    }

    @Test
    fun crawlerListsTheNewTitlesUploadsThemAndOpensEachInTurn() {
        // One title a page: pages 43-46 of the finder hold Title 4 .. Title 1, pages 47-49 nothing.
        val data = File.createTempFile("crawl", ".json")
        // views and the zero-padded updated value both grow with the number, so listing by either
        // puts Title 46 on page 1. Page k then holds Title 47 minus k: page 43 holds Title 4 and
        // page 46 holds Title 1.
        data.writeText("""{"perPage":1,"genres":{"isekai":"Isekai"},"titles":[""" + (1..46).joinToString(",") {
            """{"slug":"title-$it","title":"Title $it","cover":"c.png","type":"Manhua","genres":["isekai"],
            "description":"","views":$it,"updated":"u${"%02d".format(it)}","chapters":[]}"""
        } + "]}")
        val run = AppRun(data).also { this.run = it }
        // Firebase already holds Title 2 (by its title) and Title 1 (by its link).
        FirebaseDatabase.getInstance().reference.child("AllAnimeApp").setValue(listOf(
            ItemAnime("TITLE  2", href = "elsewhere"), ItemAnime("Renamed", href = run.site.baseUrl() + "manga/title-1/")))
        run.toMainScreen().findViewById<View>(R.id.crawlerBt).performClick()
        val crawler = run.follow(ActivityCrawRecycleView::class.java)
        val titles = { crawler.crawlerAdapter.items.map { it.title } }
        // Crawling seven pages can take a while, so the wait is up to 20 seconds.
        run.idleUntil(20) { titles() == listOf("Title 4", "Title 3") }
        assertEquals(listOf("Title 4", "Title 3"), titles())

        crawler.findViewById<View>(R.id.btAddFirebase).performClick()
        var stored: List<Any?>? = null
        // Firebase answers this read on the main looper, which is why idleUntil follows.
        FirebaseDatabase.getInstance().reference.child("AllAnimeApp").get()
            .addOnSuccessListener { snapshot -> stored = snapshot.children.map { it.getValue(ItemAnime::class.java)!!.title } }
        run.idleUntil(2) { stored != null }
        assertEquals(listOf("Title 4", "Title 3"), stored)

        // Each title opens for a result; the next waits until the details screen returns OK.
        while (shadowOf(crawler).nextStartedActivityForResult != null) continue
        crawler.findViewById<View>(R.id.btAddAutoFirebase).performClick()
        // Each tick advances the looper's clock by 2.5 s, so delayed steps of the auto run are
        // carried out.
        val tick = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500)) }
        tick()
        val first = shadowOf(crawler).nextStartedActivityForResult
        assertEquals(989832, first.requestCode)
        assertEquals("Title 4", first.intent.getParcelableExtra<ItemAnime>("javaClass")!!.title)
        // A cancelled result does not move the run on, so after the next tick no new screen has
        // been started.
        shadowOf(crawler).receiveResult(first.intent, Activity.RESULT_CANCELED, null)
        tick()
        assertNull(shadowOf(crawler).nextStartedActivityForResult)
        // Only RESULT_OK moves on to the next title, Title 3.
        shadowOf(crawler).receiveResult(first.intent, Activity.RESULT_OK, null)
        tick()
        assertEquals("Title 3", shadowOf(crawler).nextStartedActivityForResult.intent.getParcelableExtra<ItemAnime>("javaClass")!!.title)
    }
}
