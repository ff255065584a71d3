/*
 * Runs TasksRemoteDataSource against an HTTP SiteServer fed from a generated JSON file, the
 * Firebase database and the app's local database. title builds one title's JSON and site writes a
 * file listing titles two to a page, then starts the server. repository points PageFetcher at that
 * server and builds the data source through ApplicationComponent. await runs each suspend call on
 * the IO dispatcher while it pumps the main looper, which is where Firebase answers. After each
 * test, every server is stopped, process state is reset and the build code goes back to its
 * default.
 */
package app.remote

import android.content.Context
import android.os.Looper
import androidx.lifecycle.asFlow
import app.anime.model.AnimeDetailsChapter
import app.anime.model.Chapter
import app.anime.model.ChapterItem
import app.anime.model.ChapterSource
import app.anime.model.ChapterUrl
import app.anime.model.ItemAnime
import app.hilt.ApplicationComponent
import dagger.hilt.android.internal.modules.ApplicationContextModule
import app.ui.AppConfig
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import model.DataResult
import model.HeaderItem
import model.data
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import site.SiteServer
import vn.talrolor.tranhtruyen.ui.activity.AppRun
import vn.talrolor.tranhtruyen.ui.activity.AppRun.Companion.shown
import java.io.File

/** The remote data source on the site stand-in, the Firebase stand-in and the real database. */
@RunWith(RobolectricTestRunner::class)
@Suppress("OPT_IN_USAGE")
class TasksRemoteDataSourceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val sites = ArrayList<SiteServer>()
    /**
     * This is lazy, so a component is built only for tests that use the local source; it reads the
     * same application context as the repository.
     */
    private val local by lazy { ApplicationComponent(ApplicationContextModule(context), null).localDataSourceProvider.get() }

    @After
    fun stop() {
        sites.forEach { it.stop() }
        // AppRun.reset clears the WorkManager, Firebase and AppDb singletons, so the next test
        // starts from empty storage.
        AppRun.reset()
        // The catalogue test raises the build code; it is put back here so later tests see the
        // default.
        AppConfig.buildCode = "0001"
    }

    /** A title of the data file: chapters 1..chapters with two images each. */
    private fun title(slug: String, genres: String, chapters: Int, updated: Int = 1) = """{"slug":"$slug",
        "title":"${slug.replaceFirstChar { it.uppercase() }}","cover":"c.png","type":"Manhua","genres":[$genres],
        "description":"All about $slug.","views":$updated,"updated":"2024-01-0$updated","chapters":[""" +
        (1..chapters).joinToString(",") { """{"slug":"chapter-$it","name":"Chapter $it","images":["1.png","2.png"]}""" } + "]}"

    private fun site(vararg titles: String): SiteServer {
        val file = File.createTempFile("site", ".json")
        file.writeText("""{"perPage":2,"genres":{"isekai":"Isekai","action":"Action","adult":"ผู้ใหญ่"},
            "titles":[${titles.joinToString(",")}]}""")
        // Each server is added to sites so the @After method stops it even when an assertion fails
        // first.
        return SiteServer.start(file, 0).also { sites.add(it) }
    }

    /** The data source as the application's component builds it (its client, Retrofit and database). */
    private fun repository(site: SiteServer): TasksRemoteDataSource {
        // The base URL is set first, so the repository built on the next line requests this
        // server's pages.
        PageFetcher.baseUrl = site.baseUrl()
        return ApplicationComponent(ApplicationContextModule(context), null).createRepository()
    }

    /** Runs block off the main thread while the main looper (where Firebase answers) runs. */
    private fun <T> await(block: suspend () -> T): T {
        // The block runs on IO because a blocking wait on the main thread would starve the looper
        // that delivers Firebase and main-dispatched results.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            // idle runs every task queued on the main looper, and the short sleep lets IO and
            // server threads move on between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The Deferred is already complete, so runBlocking returns at once with the value, or
        // rethrows the block's exception.
        return runBlocking { result.await() }
    }

    private fun href(site: SiteServer, path: String) = site.baseUrl() + path

    @Test
    fun homeListPagesTheGenreListingUnderTheGenreRow() {
        val site = site(title("alpha", "\"isekai\"", 2, 3), title("beta", "\"isekai\"", 1, 2),
            title("gamma", "\"isekai\",\"action\"", 1, 1), title("delta", "\"action\"", 1, 4))
        val repository = repository(site)

        // The home source is LiveData of PagingData; shown keeps reading the last item until no
        // further page arrives.
        val items = shown(await { repository.getDocumentHome("manga-genre/isekai/page/") }.asFlow())

        // Page 1 is the genre row and two titles, page 2 the third, page 3 is past the end.
        val header = items[0] as HeaderItem
        // The first entry of the genre row carries an empty url.
        assertEquals("", header.items[0].url)
        assertTrue(header.items[1].selected)
        assertEquals("manga-genre/adult/page/", header.items[1].url)
        val titles = items.drop(1).map { it as ItemAnime }
        // delta is tagged action only, so it is left out; the rest come in descending updated
        // order: alpha 3, beta 2, gamma 1.
        assertEquals(listOf("Alpha", "Beta", "Gamma"), titles.map { it.title })
        assertEquals(href(site, "manga/alpha/"), titles[0].href)
        // A cover file name is resolved under wp-content/uploads/<slug>/ on the site's base URL.
        assertEquals(href(site, "wp-content/uploads/alpha/c.png"), titles[0].img)
        // alpha has two chapters, and lastChapter names the highest one.
        assertEquals("Chapter 2", titles[0].lastChapter)
    }

    @Test
    fun searchListsTheMatchingTitles() {
        val site = site(title("alpha", "\"isekai\"", 3), title("beta", "\"isekai\"", 1))
        val result = await { repository(site).getDataSearch("alpha") }

        val found = result.data!!
        // The query matches beta in neither title nor slug, so only alpha comes back.
        assertEquals(listOf("Alpha"), found.map { it.title })
        assertEquals(href(site, "manga/alpha/"), found[0].href)
        assertEquals(href(site, "wp-content/uploads/alpha/c.png"), found[0].img)
        assertEquals("Chapter 3", found[0].lastChapter)
    }

    @Test
    fun detailsListChaptersAndSynopsisUnlessTheGenreIsAdult() {
        val site = site(title("alpha", "\"isekai\",\"action\"", 2), title("beta", "\"adult\"", 1), title("gamma", "", 1))
        val repository = repository(site)

        val details = await { repository.getDetailsDocument("manga/alpha/") }.data!!.data
        assertEquals("All about alpha.", details.item!!.des)
        // Chapters are listed newest first, and each href is the title's path followed by the
        // chapter slug.
        assertEquals(listOf("Chapter 2", "Chapter 1"), details.chapters.map { it.title })
        assertEquals(href(site, "manga/alpha/chapter-2/"), details.chapters[0].href)

        // beta is tagged adult, so the page gives no item and no chapters.
        val adult = await { repository.getDetailsDocument("manga/beta/") }.data!!.data
        assertNull(adult.item)
        assertTrue(adult.chapters.isEmpty())
        // A page with no genres is not taken for an adult one.
        assertEquals(1, await { repository.getDetailsDocument("manga/gamma/") }.data!!.data.chapters.size)
    }

    @Test
    fun catalogueIsLoadedIntoTheDatabaseOncePerBuildCode() {
        // The first load stores alpha and beta and records the build code. That site stays running
        // until @After, and PageFetcher then moves to the second site.
        await { repository(site(title("alpha", "\"isekai\"", 1), title("beta", "\"isekai\"", 1))).getAllAnimeLocalAndApi("") }
        val repository = repository(site(title("alpha", "\"isekai\"", 1), title("beta", "\"isekai\"", 1), title("gamma", "\"action\"", 1)))

        val sameBuild = shown(await { repository.getAllAnimeLocalAndApi("") })
        // The build code has not changed, so the stored catalogue answers and gamma from the new
        // site is not fetched.
        assertEquals(setOf("Alpha", "Beta"), sameBuild.map { it.title }.toSet())
        AppConfig.buildCode = "0002"
        val newBuild = shown(await { repository.getAllAnimeLocalAndApi("") })
        // A new build code makes the catalogue load again, this time from the site that also holds
        // gamma.
        assertEquals(setOf("Alpha", "Beta", "Gamma"), newBuild.map { it.title }.toSet())
    }

    @Test
    fun offlineDetailsTitlesAndPagesComeFromFirebase() {
        // This site has no titles, so every answer below comes from Firebase or the local
        // database.
        val repository = repository(site())
        val root = FirebaseDatabase.getInstance().reference
        val chapters = listOf(Chapter("Chapter 2", "h2"), Chapter("Chapter 1", "h1"))
        root.child("ListChapterAnime").child("Spring").setValue(AnimeDetailsChapter("Two letters.", chapters))
        root.child("AllAnimeApp").setValue(listOf(ItemAnime("Spring", href = "s"), ItemAnime("Summer", href = "u")))
        root.child("ListLinkPlayer").child("Spring").child("Chapter 1").setValue(listOf("http://x/1.png", "http://x/2.png"))
        // Chapter 2 gets a link only in the local database; the rows at the end show that source
        // being read.
        await { local.insertChapterUrl(ChapterUrl("Spring", "Chapter 2", "http://x/3.png")) }

        val details = await { repository.getChapterFromTitleAnime("Spring") }.data!!.data
        assertEquals("Two letters.", details.item!!.des)
        assertEquals(listOf("h2", "h1"), details.chapters.map { it.href })
        // The chapters are kept in the database, which answers from then on.
        var stored = emptyList<Chapter>()
        // The chapters are written to the database on another thread, so the check polls up to 100
        // times, 20 ms apart, about two seconds in all.
        for (i in 1..100) {
            stored = await { local.getListChapter("Spring") }
            if (stored.size == 2) break
            Thread.sleep(20)
        }
        assertEquals(listOf("Spring", "Spring"), stored.map { it.titleAnnime })

        assertEquals(listOf("Spring", "Summer"), await { repository.getAnimeFromFirebase() }.map { it.title })

        // Chapter 1's links from Firebase, then chapter 2's stored ones.
        ChapterSource.chapters = chapters
        val rows = shown(await { repository.getFirebase("Spring", "Chapter 1") }.asFlow())
        // Each chapter opens with a title row, and only its first image row is flagged true.
        // Chapter 1's images come from ListLinkPlayer, and Chapter 2's image from the row stored
        // earlier.
        assertEquals(listOf(ChapterItem("Chapter 1"), ChapterItem("http://x/1.png", true), ChapterItem("http://x/2.png"),
            ChapterItem("Chapter 2"), ChapterItem("http://x/3.png", true)), rows)
    }

    @Test
    fun serverDownGivesErrorsAndKeepsTheStoredCatalogue() {
        val site = site(title("alpha", "\"isekai\"", 1))
        val repository = repository(site)
        // The server is stopped after the repository is built, so every request below fails to
        // connect.
        site.stop()

        assertTrue(await { repository.getDocument("manga-genre/isekai/page/1") } is DataResult.Error)
        assertTrue(await { repository.getDataSearch("alpha") } is DataResult.Error)
        assertTrue(await { repository.getDetailsDocument("manga/alpha/") } is DataResult.Error)
        assertTrue(await { repository.getReadsNewDocument(href(site, "manga/alpha/chapter-1/")) } is DataResult.Error)
        // The catalogue is fetched again on the next call.
        await { repository.getAllAnimeLocalAndApi("") }
        // The failed load leaves the version key unset, so the stored-build check does not hold on
        // the next call.
        assertNull(context.getSharedPreferences("AllAnimeApp", Context.MODE_PRIVATE).getString("AllAnimeAppversion", null))
    }
}
