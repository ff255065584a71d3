/*
 * Starts the app to its main screen, stores three titles, then asks the main activity's
 * ViewModelProvider for each view model class, so each one is built by the factory the activity
 * supplies. Some paged or listed outputs are then collected through AppRun.shown, and the viewed
 * and followed lists are read directly; each is compared by title. The three titles are set so
 * that each query picks just one: a read and followed Drama, an Đam Mỹ title and a new update. The
 * run sits in a field so that @After stops it even after a failed assertion.
 */
package vn.talrolor.tranhtruyen.ui.activity

import androidx.lifecycle.ViewModelProvider
import app.anime.model.ItemAnime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import vn.talrolor.ApplicationDelegate
import vn.talrolor.tranhtruyen.viewmodel.ActivityHomeViewModel
import vn.talrolor.tranhtruyen.viewmodel.ActivityReatedViewModel
import vn.talrolor.tranhtruyen.viewmodel.ChapterViewModel
import vn.talrolor.tranhtruyen.viewmodel.ChinaPageViewModel
import vn.talrolor.tranhtruyen.viewmodel.CrawlerViewModel
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel
import vn.talrolor.tranhtruyen.viewmodel.GayViewModel
import vn.talrolor.tranhtruyen.viewmodel.HomePageViewModel
import vn.talrolor.tranhtruyen.viewmodel.ListStoriesViewModel
import vn.talrolor.tranhtruyen.viewmodel.ReadsNewPageViewModel
import vn.talrolor.tranhtruyen.viewmodel.SearchViewModel
import vn.talrolor.tranhtruyen.viewmodel.TypeAnimeViewModel

/** The view models, built by the application's component through an activity's factory, on the database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationDelegate::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Suppress("OPT_IN_USAGE")
class ViewModelsTest {
    private var run: AppRun? = null

    @After
    fun stop() {
        run?.stop()
    }

    @Test
    fun everyViewModelBuildsAndTheTypeCategorySearchAndListViewModelsServeTheDatabase() {
        val run = AppRun().also { this.run = it }
        val main = run.toMainScreen()
        val repository = run.repository
        // runBlocking returns only after all three inserts, so no view model reads before they are
        // stored.
        runBlocking {
            repository.insert(ItemAnime("Drama One", href = "x/1", type = "Drama", isRead = true, isFollow = true))
            repository.insert(ItemAnime("Two Princes", href = "x/2", type = "Đam Mỹ"))
            repository.insert(ItemAnime("I Am Carrying Gold From The Post-Apocalyptic World", href = "x/3", isNewAnimeUpdate = true))
        }
        // ViewModelProvider keeps one instance per class for the activity, so the later
        // provider[...] calls get the ones built in the loop below.
        val provider = ViewModelProvider(main)
        for (model in listOf(ActivityHomeViewModel::class, ActivityReatedViewModel::class, ChapterViewModel::class,
            ChinaPageViewModel::class, CrawlerViewModel::class, DetailsPageViewModel::class, GayViewModel::class,
            HomePageViewModel::class, ListStoriesViewModel::class, ReadsNewPageViewModel::class, SearchViewModel::class,
            TypeAnimeViewModel::class)) assertTrue(model.isInstance(provider[model.java]))

        val titles = { items: List<ItemAnime> -> items.map { it.title } }
        // Type "Drama" and the category are the saved-state defaults; search pages its default query.
        assertEquals(listOf("Drama One"), titles(AppRun.shown(provider[TypeAnimeViewModel::class.java].pagingData)))
        assertEquals(listOf("Two Princes"), titles(AppRun.shown(provider[GayViewModel::class.java].limitedList)))
        // Only the third title has isNewAnimeUpdate set; search and the China page both give it
        // alone.
        assertEquals(listOf("I Am Carrying Gold From The Post-Apocalyptic World"),
            titles(AppRun.shown(provider[SearchViewModel::class.java].searchFlow)))
        assertEquals(listOf("I Am Carrying Gold From The Post-Apocalyptic World"),
            titles(AppRun.shown(provider[ChinaPageViewModel::class.java].pagingData)))
        val lists = provider[ActivityReatedViewModel::class.java]
        // Drama One alone has isRead and isFollow set, so each list holds just that title.
        assertEquals(listOf("Drama One"), titles(runBlocking { lists.getViewed() }))
        assertEquals(listOf("Drama One"), titles(runBlocking { lists.getFollowed() }))
    }
}
