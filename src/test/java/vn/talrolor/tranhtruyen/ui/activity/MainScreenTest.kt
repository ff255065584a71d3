/*
 * Checks MainActivity's start-up and its Home and About tabs against the sample site data. start
 * builds an AppRun whose database tree is AppRun.ONLINE plus the given nodes, such as an
 * AppStatusV1 value or an AboutApp list. titles reads the ItemAnime entries from the home
 * adapter's paging snapshot, skipping rows of other types. recycler finds, depth-first, the nested
 * RecyclerView bound to a given adapter; the chip tests use it to find the genre chip row inside
 * the home list.
 */
package vn.talrolor.tranhtruyen.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.anime.model.ItemAnime
import app.home.ChipListAdapter
import bakaman.manga.comics.book.R
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import vn.talrolor.ApplicationDelegate
import widget.BadgeDrawable

/** The start (splash, main screen) and the main screen's Home and About tabs, on the site stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationDelegate::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainScreenTest {
    private var run: AppRun? = null

    /**
     * Nodes given here are added to AppRun.ONLINE, so a test names only the node it changes.
     */
    private fun start(vararg tree: Pair<String, Any?>) = AppRun(firebaseTree = AppRun.ONLINE + tree).also { run = it }

    @After
    fun stop() {
        run?.stop()
    }

    private fun titles(main: MainActivity) =
        AppRun.homeAdapter(main).snapshot().items.filterIsInstance<ItemAnime>().map { it.title }

    private fun recycler(view: View, adapter: RecyclerView.Adapter<*>): RecyclerView? {
        // Identity comparison, so only the view holding this exact adapter instance matches, not
        // another of the same type.
        if (view is RecyclerView && view.adapter === adapter) return view
        // Returns the first match in depth-first order and stops searching there.
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) recycler(view.getChildAt(i), adapter)?.let { return it }
        return null
    }

    @Test
    fun launcherOpensTheMainScreenWithTheSitesListing() {
        val run = start()
        val main = run.mainScreen()
        val shown = listOf("New", "About", "I Am Carrying Gold From The Post-Apocalyptic World", "Reborn as the Village Blacksmith")
        run.idleUntil(2) { AppRun.visibleTexts(main.window.decorView).containsAll(shown) }
        assertTrue(AppRun.visibleTexts(main.window.decorView).containsAll(shown))
        // With no genre chosen yet, the home listing is the isekai listing, in ISEKAI_TITLES
        // order.
        assertEquals(ISEKAI_TITLES, titles(main))
    }

    @Test
    fun statusZeroShowsTheNoInternetMessageAndGoesNoFurther() {
        // AppStatusV1 set to 0 makes launch stop at the no-internet message.
        val run = start("AppStatusV1" to 0)
        run.launch()
        run.idleUntil(3)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("No internet connection", message.text.toString())
        // No screen may be started after the message.
        assertNull(shadowOf(run.app).nextStartedActivity)
    }

    @Test
    fun genreChipsChangeTheListingAndTheEmptyChipOpensTheFollowedList() {
        val run = start()
        val main = run.mainScreen()
        val chips = AppRun.homeAdapter(main).chipAdapter
        fun click(position: Int) {
            // The chip row is searched for again on each click, since the home list may have
            // rebound it after the previous tap.
            val chipList = recycler(AppRun.homeList(main), chips)!!
            // A chip that is off screen has no view holder, so scroll to it and wait until it is
            // bound before clicking.
            chipList.scrollToPosition(position)
            run.idleUntil(2) { chipList.findViewHolderForAdapterPosition(position) != null }
            chipList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        fun selected(adapter: ChipListAdapter) = adapter.items.filter { it.selected }.map { it.name }
        click(chips.items.indexOfFirst { it.name == "Action" })
        run.idleUntil { "Tower of the Quiet Sword" in titles(main) }
        assertTrue("Tower of the Quiet Sword" in titles(main))
        assertFalse("Reborn as the Village Blacksmith" in titles(main))
        // The highlighted chip is the one whose listing shows, after its listing loaded and after another tap.
        assertEquals(listOf("Action"), selected(chips))
        click(chips.items.indexOfFirst { it.name == "Fantasy" })
        run.idleUntil { titles(main) == listOf("The Slime Who Ran a Tea Shop") }
        assertEquals(listOf("The Slime Who Ran a Tea Shop"), titles(main))
        assertEquals(listOf("Fantasy"), selected(chips))
        // The chip at position 0 opens the followed list (extra 1) instead of filtering the
        // listing.
        click(0)
        val followed = shadowOf(run.app).nextStartedActivity
        assertEquals(AnimeReatedActivity::class.java.name, followed.component!!.className)
        assertEquals(1, followed.getIntExtra("javaClass", -1))
        // A home screen started again starts on its own listing with the first genre chip highlighted.
        assertEquals(listOf("Adult"), selected(AppRun.homeAdapter(run.mainScreen()).chipAdapter))
    }

    @Test
    fun aTitleOpensItsDetails() {
        val run = start()
        val main = run.mainScreen()
        // The first ItemAnime position, skipping any rows of other types before it.
        val position = AppRun.homeAdapter(main).snapshot().items.indexOfFirst { it is ItemAnime }
        AppRun.homeList(main).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val details = shadowOf(run.app).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        assertEquals("I Am Carrying Gold From The Post-Apocalyptic World",
            details.getParcelableExtra<ItemAnime>("javaClass")!!.title)
    }

    @Test
    fun aboutTabListsTheLinksAndALinkOpensInTheBrowser() {
        val run = start("AboutApp" to mapOf("0" to mapOf("title" to "Site", "href" to "example.org/about")))
        val main = run.mainScreen()
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val links = main.findViewById<RecyclerView>(R.id.rvAbout)
        run.idleUntil { links.childCount > 0 }
        links.getChildAt(0).performClick()
        val browser = shadowOf(run.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("http://example.org/about", browser.dataString)
    }

    @Test
    fun recentlyReadRowShowsTheReadTitlesAndViewMoreOpensThem() {
        val run = start()
        runBlocking {
            // time orders the row newest first; "Never Read" is not read, so it must not appear.
            run.repository.insert(ItemAnime("Read Yesterday", href = "x/1", isRead = true, time = 1))
            run.repository.insert(ItemAnime("Read Today", href = "x/2", isRead = true, time = 2))
            run.repository.insert(ItemAnime("Never Read", href = "x/3"))
        }
        val main = run.mainScreen()
        val row = main.findViewById<RecyclerView>(R.id.recycler_view_readed)
        run.idleUntil { row.childCount == 2 }
        // Keeps only the texts starting with "Read", which drops other texts in the row.
        assertEquals(listOf("Read Today", "Read Yesterday"), AppRun.visibleTexts(row).filter { it.startsWith("Read") })
        main.findViewById<View>(R.id.tvViewMore).performClick()
        val viewed = shadowOf(run.app).nextStartedActivity
        assertEquals(AnimeReatedActivity::class.java.name, viewed.component!!.className)
        // Extra 0 opens the viewed list.
        assertEquals(0, viewed.getIntExtra("javaClass", -1))
    }

    @Test
    fun bellShowsTheStoredCount() {
        val run = start()
        run.app.getSharedPreferences("numberBage", Context.MODE_PRIVATE).edit().putInt("numberBageValue", 3).commit()
        val main = run.mainScreen()
        val bell = shadowOf(main).optionsMenu.findItem(R.id.action_notify).icon as LayerDrawable
        val badge = bell.findDrawableByLayerId(R.id.ic_badge) as BadgeDrawable
        // The stored count 3 appears as the badge text "3", and the badge is visible.
        assertEquals("3", badge.count)
        assertTrue(badge.visible)
    }

    companion object {
        /** The sample's isekai titles, newest update first, as its listing pages give them. */
        val ISEKAI_TITLES = listOf("I Am Carrying Gold From The Post-Apocalyptic World",
            "Reborn as the Village Blacksmith", "The Slime Who Ran a Tea Shop", "Summoned Hero Wants to Go Home",
            "Dungeon Cartographer")
    }
}
