/*
 * Covers the search page on MainActivity, the AnimeReatedActivity lists (extra 0 for viewed, 1 for
 * followed), NotifyActivity and the ListStoriesActivity listings (extra 0 most read, 1 latest).
 * start inserts the given ItemAnime rows into the repository before any screen opens, so every
 * list sees them on its first load, and it keeps the run for the @After hook. open finds a row by
 * its visible title, clicks it and returns the title passed to DetailsActivity, consuming that
 * started intent. searchPage expands the search action item and fetches the SearchFragment by its
 * class's simple name, the tag the tests expect it to be added under.
 */
package vn.talrolor.tranhtruyen.ui.activity

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.anime.model.ItemAnime
import app.fragments.SearchFragment
import bakaman.manga.comics.book.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import vn.talrolor.ApplicationDelegate
import widget.BadgeDrawable

/** The search page, the viewed/followed lists, the latest/most-read lists and the notifications list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationDelegate::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ListScreensTest {
    private var run: AppRun? = null

    private fun start(vararg saved: ItemAnime): AppRun {
        val run = AppRun().also { run = it }
        // runBlocking makes every insert finish before the test opens a screen, so no list can
        // load before its rows exist.
        runBlocking { saved.forEach { run.repository.insert(it) } }
        return run
    }

    @After
    fun stop() {
        run?.stop()
    }

    /**
     * The viewed, followed and notification screens all use R.id.recycler_view, hence the default.
     */
    private fun list(activity: android.app.Activity, id: Int = R.id.recycler_view) =
        activity.findViewById<View>(id) as RecyclerView

    /** Clicks the row that shows title and returns the title that the details screen was asked to show. */
    private fun open(run: AppRun, list: RecyclerView, title: String): String? {
        // Only bound rows are children of the list, so wait until the title is actually on screen
        // before searching for it.
        run.idleUntil(3) { AppRun.visibleTexts(list).contains(title) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { title in AppRun.visibleTexts(it) }.performClick()
        val details = shadowOf(run.app).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        // The ItemAnime travels under the extra key "javaClass"; the !! fails the test if it is
        // missing.
        return details.getParcelableExtra<ItemAnime>("javaClass")!!.title
    }

    private fun searchPage(run: AppRun, main: MainActivity): Pair<SearchView, SearchFragment> {
        val item = shadowOf(main).optionsMenu.findItem(R.id.action_search)
        item.expandActionView()
        // Lets the fragment transaction started by expanding the action run before the fragment is
        // looked up by tag.
        run.idleUntil(2)
        val page = main.supportFragmentManager.findFragmentByTag(SearchFragment::class.java.simpleName) as SearchFragment
        return item.actionView as SearchView to page
    }

    private fun shown(page: SearchFragment) = AppRun.visibleTexts(page.requireView())

    @Test
    fun searchListsTheSitesResultsAndAResultOpensItsDetails() {
        val run = start()
        val (searchView, page) = searchPage(run, run.mainScreen())
        // The second argument submits the query as well as setting it.
        searchView.setQuery("blacksmith", true)
        val spinner = page.requireView().findViewById<View>(R.id.progessBarView)
        // Wait for the result and for the spinner to hide, since results can appear before loading
        // ends.
        run.idleUntil { shown(page).contains("Reborn as the Village Blacksmith") && spinner.visibility == View.GONE }
        // A result row shows its title and its latest chapter.
        assertEquals(listOf("Reborn as the Village Blacksmith", "Chapter 2"), shown(page))
        assertEquals(View.GONE, spinner.visibility)
        val results = page.requireView().findViewById<RecyclerView>(R.id.recycler_view_search)
        assertEquals("Reborn as the Village Blacksmith", open(run, results, "Reborn as the Village Blacksmith"))
    }

    @Test
    fun searchPageRules() {
        val run = start()
        val main = run.mainScreen()
        val (searchView, page) = searchPage(run, main)
        // A query that matches nothing shows the "no result" label.
        searchView.setQuery("zzz", true)
        run.idleUntil(3) { shown(page) == listOf("No result") }
        assertEquals(listOf("No result"), shown(page))
        // An empty query (the search view itself submits none) searches the fixed title.
        val submit = SearchView::class.java.getDeclaredField("mOnQueryChangeListener")
            .apply { isAccessible = true }.get(searchView) as SearchView.OnQueryTextListener
        submit.onQueryTextSubmit("")
        val fixed = "I Am Carrying Gold From The Post-Apocalyptic World"
        run.idleUntil(3) { shown(page).contains(fixed) }
        // The fixed title's row shows it with its latest chapter, Chapter 3.
        assertEquals(listOf(fixed, "Chapter 3"), shown(page))
        // Closing the search closes its page.
        shadowOf(main).optionsMenu.findItem(R.id.action_search).collapseActionView()
        run.idleUntil(1)
        // Collapsing the action must remove the fragment, so the tag lookup finds nothing.
        assertNull(main.supportFragmentManager.findFragmentByTag(SearchFragment::class.java.simpleName))
    }

    @Test
    fun viewedAndFollowedListsOpenTheirTitles() {
        // time orders the viewed list newest first: "Read Last" (2) above "Read Before" (1);
        // "Followed" is not read, so only the followed list shows it.
        val run = start(ItemAnime("Read Before", href = "x/1", isRead = true, time = 1),
            ItemAnime("Read Last", href = "x/2", isRead = true, time = 2),
            ItemAnime("Followed", href = "x/3", isFollow = true))
        val viewed = run.start(AnimeReatedActivity::class.java, 0)
        run.idleUntil(3) { list(viewed).childCount == 2 }
        assertEquals(listOf("Viewed", "Read Last", "Read Before"), AppRun.visibleTexts(viewed.window.decorView))
        assertEquals("Read Before", open(run, list(viewed), "Read Before"))
        val followed = run.start(AnimeReatedActivity::class.java, 1)
        run.idleUntil(3) { list(followed).childCount == 1 }
        // "Followed" appears twice: once as the screen title and once as the single row.
        assertEquals(listOf("Followed", "Followed"), AppRun.visibleTexts(followed.window.decorView))
        assertEquals("Followed", open(run, list(followed), "Followed"))
    }

    @Test
    fun emptyListsShowTheEmptyLabel() {
        // Only a read title is stored, so the followed list is empty, and with no updated title
        // the notification list is empty too.
        val run = start(ItemAnime("Not Followed", href = "x/1", isRead = true))
        val followed = run.start(AnimeReatedActivity::class.java, 1)
        run.idleUntil(3) { AppRun.visibleTexts(followed.window.decorView).contains("Nothing here yet") }
        assertEquals(listOf("Followed", "Nothing here yet"), AppRun.visibleTexts(followed.window.decorView))
        val notify = run.start(NotifyActivity::class.java, 0)
        run.idleUntil(3) { AppRun.visibleTexts(notify.window.decorView).contains("Nothing here yet") }
        assertEquals(listOf("Notifications", "Nothing here yet"), AppRun.visibleTexts(notify.window.decorView))
    }

    @Test
    fun mostReadAndLatestUpdatesListTheSitesTitles() {
        val run = start()
        val mostRead = run.start(ListStoriesActivity::class.java, 0)
        // The sample has seven titles, so both listings are complete when the adapter holds seven.
        run.idleUntil { mostRead.adapter.itemCount == 7 }
        // Each listing sets its own action bar title; the text is compared literally.
        assertEquals("✦ Truyện đọc nhiều nhất", mostRead.supportActionBar!!.title)
        assertEquals(listOf("I Am Carrying Gold From The Post-Apocalyptic World", "Summoned Hero Wants to Go Home",
            "Tower of the Quiet Sword", "Reborn as the Village Blacksmith", "Spring Letters", "The Slime Who Ran a Tea Shop",
            "Dungeon Cartographer"), mostRead.adapter.snapshot().items.map { it.title })
        assertEquals("I Am Carrying Gold From The Post-Apocalyptic World",
            open(run, list(mostRead), "I Am Carrying Gold From The Post-Apocalyptic World"))
        // The latest updates come four a page (the sample's page size) until a page lists none.
        val latest = run.start(ListStoriesActivity::class.java, 1)
        // With four per page the seven titles come as a page of 4, a page of 3 and then an empty
        // page, which stops loading.
        run.idleUntil { latest.adapter.itemCount == 7 }
        assertEquals("✦ Truyện mới cập nhật", latest.supportActionBar!!.title)
        assertEquals(listOf("I Am Carrying Gold From The Post-Apocalyptic World", "Tower of the Quiet Sword",
            "Reborn as the Village Blacksmith", "Spring Letters", "The Slime Who Ran a Tea Shop",
            "Summoned Hero Wants to Go Home", "Dungeon Cartographer"), latest.adapter.snapshot().items.map { it.title })
    }

    @Test
    fun bellClearsTheCountAndOpensTheUpdatedTitles() {
        // Only the first title is marked updated and not yet read, so only it should appear in the
        // notification list.
        val run = start(ItemAnime("Updated", href = "x/1", lastChapter = "Chapter 3", isFollow = true,
                isNewAnimeUpdate = true, isReadNewChapter = false),
            ItemAnime("Not Updated", href = "x/2", isFollow = true))
        // commit writes synchronously, so the count is stored before the main screen reads it.
        run.app.getSharedPreferences("numberBage", Context.MODE_PRIVATE).edit().putInt("numberBageValue", 2).commit()
        val main = run.mainScreen()
        shadowOf(main).optionsMenu.performIdentifierAction(R.id.action_notify, 0)
        // Tapping the bell resets the stored count to 0 and hides its badge layer.
        assertEquals(0, run.app.getSharedPreferences("numberBage", Context.MODE_PRIVATE).getInt("numberBageValue", -1))
        val bell = shadowOf(main).optionsMenu.findItem(R.id.action_notify).icon as LayerDrawable
        assertFalse((bell.findDrawableByLayerId(R.id.ic_badge) as BadgeDrawable).visible)
        val notify = run.follow(NotifyActivity::class.java)
        run.idleUntil(3) { list(notify).childCount > 0 }
        // The row shows the title and a label with the new chapter; the text is compared
        // literally.
        assertEquals(listOf("Notifications", "Updated", "มีบทใหม่:  Chapter 3"), AppRun.visibleTexts(notify.window.decorView))
        // The title read up to a newer chapter (as its details screen saves it): the row shows that.
        runBlocking { run.repository.update(ItemAnime("Updated", href = "x/1", lastChapter = "Chapter 4", isFollow = true, isNewAnimeUpdate = true)) }
        run.idleUntil(3) { "Chapter 4" in AppRun.visibleTexts(list(notify)) }
        assertEquals(listOf("Notifications", "Updated", "Chapter 4"), AppRun.visibleTexts(notify.window.decorView))
        assertEquals("Updated", open(run, list(notify), "Updated"))
    }
}
