/*
 * Runs the main screen: a two-page pager with custom tabs, a recently-read list fed by
 * HomePageViewModel, and a toolbar with search and notification items. setupViews wires the views,
 * opens the web link from a notification tap and starts a repeating ad reminder on the Timer held
 * in AdManager. onDestroy cancels that Timer and releases the native ads. Search works through a
 * SearchFragment stacked over rlContainerMain. Expanding the search item adds it under its simple
 * class name, submitting looks it up by that tag, and collapsing pops it. The notification badge
 * count lives in shared preferences and is reset to zero when the notification screen is opened.
 */
package vn.talrolor.tranhtruyen.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.anime.model.ItemAnime
import app.anime.model.NotifyMessage
import app.binding.ActivityMainBinding
import app.fragments.AboutFragment
import app.fragments.HomeFragment
import app.fragments.Loadable
import app.fragments.ScrollListener
import app.fragments.SearchFragment
import app.home.AnimeReadedAdapter
import app.home.MainPagerAdapter
import app.ui.AppConfig
import app.ui.ChapterObserver
import app.ui.MainHiltBase
import app.ui.NavigationClickListener
import bakaman.manga.comics.book.R
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import ads.AdManager
import ads.ReminderTask
import widget.BadgeDrawable
import vn.talrolor.tranhtruyen.viewmodel.HomePageViewModel
import vn.talrolor.tranhtruyen.viewmodel.SearchViewModel
import java.util.Timer

@AndroidEntryPoint
class MainActivity : MainHiltBase<ActivityMainBinding>() {
    private lateinit var tabPager: ViewPager
    /**
     * This is the pager adapter; its fragments list is indexed by tab position when a tab is
     * selected.
     */
    private lateinit var homeAdapter: MainPagerAdapter
    val viewModel: HomePageViewModel by viewModels()

    companion object {
        private const val INITIAL_TAB = 0
    }

    /**
     * The three arrays below are indexed by tab position and must match the fragment order (home,
     * then about). The tab loop walks selectedIconResIds.indices, so the other two arrays need at
     * least as many entries.
     */
    private val titleResIds = intArrayOf(
        R.string.new_anime,
        R.string.about_anime,
    )
    private val selectedIconResIds = intArrayOf(
        R.drawable.ic_baseline_home_selected_24,
        R.drawable.ic_baseline_people_selected_24,
    )
    private val unselectedIconResIds: IntArray = intArrayOf(
        R.drawable.ic_baseline_home_24,
        R.drawable.ic_baseline_people_24
    )

    override fun setupViews() {
        // Calculate ActionBar height
        var actionBarHeight = 0
        val tv = TypedValue()
        if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight =
                TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }

        val homeAdapter = AnimeReadedAdapter {
            it?.let {
                startActivity(
                    Intent(this, DetailsActivity::class.java).apply {
                        putExtra("javaClass", it)
                    })
            }
        }
        viewModel.animeItems.observe(
            this,
            ChapterObserver(
                this, homeAdapter
            )
        )
        binding.apply {
            toolbarInclude.toolbar.title = resources.getString(R.string.access_day)

            // The title bar height is the content top minus the status bar height. For example, a
            // status bar ending at 63 px and content starting at 210 px gives a top padding of 147
            // px.
            val rectangle = Rect()
            val window = window
            window.decorView.getWindowVisibleDisplayFrame(rectangle)
            val statusBarHeight = rectangle.top
            val contentViewTop =
                window.findViewById<View>(Window.ID_ANDROID_CONTENT).top
            val titleBarHeight = contentViewTop - statusBarHeight
            toolbarInclude.toolbar.setPadding(0, titleBarHeight, 0, 0)
            setSupportActionBar(toolbarInclude.toolbar)
            crawlerButton.visibility = View.GONE
            // The hidden crawler button opens the crawler tool.
            crawlerButton.setOnClickListener { startActivity(Intent(this@MainActivity, ActivityCrawRecycleView::class.java)) }
            tabPager = viewpager
            // Fragments and the pager adapter are built only when the pager has no adapter yet.
            if (viewpager.adapter == null) {
                val fragments = arrayListOf<Fragment>().apply {
                    val homeFragment = HomeFragment()
                    add(homeFragment)
                    add(AboutFragment().apply {
                        arguments = Bundle().apply {
                            putString("param1", "")
                            putString("param2", "")
                        }
                    })
                }
                this@MainActivity.homeAdapter = MainPagerAdapter(
                    fragments,
                    this@MainActivity.supportFragmentManager
                )
                tabPager.adapter = this@MainActivity.homeAdapter
            }
            // Each tab gets an inflated custom view that starts with the unselected icon. The
            // selected icon is applied afterwards by updateTabIcon.
            for (i in selectedIconResIds.indices) {
                val inflater = layoutInflater
                val tabView = inflater.inflate(R.layout.tab_item, null)
                tabView.findViewById<ImageView>(R.id.iv_tab_custom)
                    .setImageResource(unselectedIconResIds[i])
                tabView.findViewById<TextView>(R.id.tv_tab_custom).setText(titleResIds[i])
                val tabs = findViewById<TabLayout>(R.id.tabLayout)
                tabs.addTab(findViewById<TabLayout>(R.id.tabLayout).newTab().setCustomView(tabView))
            }


            // TabLayout selects the first tab added to an empty layout, so this position is 0 here
            // and the home tab switches to its selected icon.
            updateTabIcon(findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)


            // With only two pages, a limit of 2 keeps both fragments alive while swiping.
            viewpager.apply {
                offscreenPageLimit = 2
                // This listener and the one below keep the pager and tabs in sync in both
                // directions: swiping selects the tab, and tapping a tab moves the pager.
                addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
            }

            tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewpager))
            tvViewMore.setOnClickListener(NavigationClickListener(this@MainActivity))
            // On each selection, the tab icons are swapped and a Loadable page is asked to reload
            // its data. Unselecting calls updateTabIcon again, which restores the plain icon
            // because it checks isSelected.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tabSelected: TabLayout.Tab) {
                    val position = tabSelected.position
                    updateTabIcon(position)
                    // This is the same page the pager listener above already set, so setting it
                    // again does not change the page.
                    binding.viewpager.currentItem = position
                    val loadableFragment =
                        this@MainActivity.homeAdapter.fragments[position] as? Loadable
                    loadableFragment?.loadData()
                }

                override fun onTabUnselected(tabSelected: TabLayout.Tab) {
                    updateTabIcon(tabSelected.position)
                }

                override fun onTabReselected(tabSelected: TabLayout.Tab) {
                }
            })
            recyclerView.apply {
                adapter = homeAdapter
                setHasFixedSize(true)
            }
        }
        if (intent.hasExtra("MyFirebaseMsgService")) {
            // extract data here
            val message = intent.getParcelableExtra<Parcelable>("MyFirebaseMsgService") as NotifyMessage?
            // Opened once: a recreated screen gets this intent again.
            intent.removeExtra("MyFirebaseMsgService")
            if (message != null) {
                var url = message.href

                if (!url.startsWith("http://") && !url.startsWith("https://")) url = "http://$url"
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
        // The reminder runs first at once and then every 420000 ms, which is 7 minutes. A
        // cancelled java.util.Timer cannot schedule again, which is why onDestroy nulls it and a
        // fresh Timer is made here when none exists.
        if (AppConfig.isAdShown) {
            if (AdManager.timer == null) AdManager.timer = Timer()
            AdManager.timer!!.scheduleAtFixedRate(
                ReminderTask(this),
                0,
                420000
            )
        }
    }

    /**
     * Keeps the first item seen for each title, then orders the survivors newest first by time.
     * For example, [A t=5, B t=9, A t=7] keeps A(5) and B(9) and returns B, A. Items with equal
     * times come out in HashMap order, which is unspecified.
     */
    private fun dedupeAndSortByTime(list: List<ItemAnime>): List<ItemAnime> {
        val dedupMap = HashMap<String, ItemAnime>()
        for (item in list) {
            val key = item.title
            if (!dedupMap.containsKey(key)) {
                dedupMap[key] = item
            }
        }
        val comparator = compareByDescending<ItemAnime> { it.time }
        return dedupMap.values.sortedWith(comparator)
    }

    /** The read list as the recently-read row shows it (see dedupeAndSortByTime). */
    fun toReadItems(list: List<ItemAnime>): List<ItemAnime> = dedupeAndSortByTime(list)

    /**
     * Reads the stored count (0 if unset) and writes it into the icon's badge layer. An existing
     * BadgeDrawable layer is reused, otherwise a new one is created; the badge is hidden when the
     * count is 0.
     */
    private fun updateNotificationBadge(item: MenuItem) {
        val sharedPreferences = this.getSharedPreferences(
            this.getString(R.string.numberBage),
            Context.MODE_PRIVATE
        )
        val count: Int = sharedPreferences.getInt(this.getString(R.string.numberBageValue), 0)
        val icon = item.icon
        if (icon is LayerDrawable) {
            val countText = count.toString()
            val badge: BadgeDrawable =
                if (icon.findDrawableByLayerId(R.id.ic_badge) != null && icon.findDrawableByLayerId(
                        R.id.ic_badge
                    ) is BadgeDrawable
                )
                    icon.findDrawableByLayerId(R.id.ic_badge) as BadgeDrawable
                else (BadgeDrawable(this@MainActivity))
            badge.count = countText
            badge.visible = !countText.equals("0", true)
            badge.invalidateSelf()
            // mutate gives this icon its own drawable state, so replacing the layer does not
            // affect other users of the same drawable.
            icon.mutate()
            icon.setDrawableByLayerId(R.id.ic_badge, badge)
        }
    }

    /**
     * A single method serves both selecting and unselecting because it checks the tab's current
     * isSelected state. getTabAt returns null for a position with no tab, and then nothing
     * changes.
     */
    private fun updateTabIcon(position: Int) {
        val selectedTab: TabLayout.Tab? =
            findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)
        selectedTab?.customView?.findViewById<ImageView>(R.id.iv_tab_custom)?.apply {
            setImageResource(
                if (selectedTab.isSelected) {
                    selectedIconResIds[position]
                } else {
                    unselectedIconResIds[position]
                }
            )
        }
    }

    /**
     * Stops the shared reminder Timer and destroys every native ad held in AdManager.holders
     * before the activity goes away.
     */
    override fun onDestroy() {
        AdManager.timer?.cancel()
        AdManager.timer = null
        AdManager.holders.forEach { holder ->
            holder.nativeAd?.destroy()
        }
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.memu_main, menu)
        val searchItem = menu.findItem(R.id.action_search)

        val searchView: SearchView = searchItem.actionView as SearchView
        searchView.apply {
            queryHint = this@MainActivity.resources.getString(R.string.search)

        }
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                val scrollListener = object : ScrollListener {
                    override fun onSearchCollapsed() {
                        searchView.clearFocus()
                    }
                }
                // The tag is the simple class name, the same one onQueryTextSubmit uses to find
                // this fragment.
                val fragment = SearchFragment().apply {
                    arguments = Bundle().apply {
                        putString("param1", "")
                        putString("param2", "")
                    }
                    listener = scrollListener
                }

                // The fragment is added rather than replaced, so the home content stays
                // underneath. The back-stack entry is what the collapse handler pops.
                supportFragmentManager.beginTransaction()
                    .add(R.id.rlContainerMain, fragment, fragment.javaClass.simpleName)
                    .addToBackStack(fragment.javaClass.simpleName)
                    .commit()
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {

                // Pops the top back-stack entry, which is the SearchFragment added on expand.
                supportFragmentManager.popBackStackImmediate()
                return true
            }

        })
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchView.clearFocus()
                // When autoLoadChapters is off or the query is null, submitting only clears focus.
                if (AppConfig.autoLoadChapters && query != null) {
                    val loadableFragment =
                        this@MainActivity.supportFragmentManager.findFragmentByTag(SearchFragment::class.java.simpleName) as? SearchFragment?
                    loadableFragment?.apply {
                        (this.view?.findViewById<ProgressBar>(R.id.progessBarView) as ProgressBar).visibility =
                            View.VISIBLE
                        (view?.findViewById<TextView>(R.id.tvStatusLoading) as TextView).visibility = View.GONE
                        (viewModel as SearchViewModel).query.value =
                            when {
                                query.isEmpty() -> {
                                    "I Am Carrying Gold From The Post-Apocalyptic World"
                                }
                                else -> {
                                    query
                                }
                            }

                    }
                }
                return true
            }


            // Returning true without acting means typing does nothing; a search starts only on
            // submit.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }
        })

        val notifyItem = menu.findItem(R.id.action_notify)
        updateNotificationBadge(notifyItem)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // SharedPreferences.apply updates the in-memory value at once, so the
        // updateNotificationBadge call below already reads 0 and hides the badge.
        if (item.itemId == R.id.action_notify) {
            this.getSharedPreferences(
                this.getString(R.string.numberBage),
                Context.MODE_PRIVATE
            )
                .edit()
                .putInt(this.getString(R.string.numberBageValue), 0)
                .apply()
            startActivity(
                Intent(this, NotifyActivity::class.java)
            )
            updateNotificationBadge(item)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
