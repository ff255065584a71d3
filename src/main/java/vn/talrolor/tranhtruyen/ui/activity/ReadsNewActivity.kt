package vn.talrolor.tranhtruyen.ui.activity

import androidx.activity.viewModels
import app.anime.model.Chapter
import app.binding.RecyclerBinding
import app.home.ChapterHeaderDecoration
import app.home.HrefCallback
import app.home.ReadsAdapter
import app.ui.AppConfig
import app.ui.ReadsCountdownTimer
import app.ui.ReadsNewHiltBase
import app.ui.ReadsObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.ViewPreloadSizeProvider
import bakaman.manga.comics.book.R
import vn.talrolor.tranhtruyen.viewmodel.ReadsNewPageViewModel

/**
 * The reader: the chapter given under "javaClass" (its title's name in titleAnnime), then the
 * chapters after it, page images one under the other (full screen, see BaseActivity). Offline the
 * pages come from the database, else from the site; opened to collect a chapter's image links
 * (AppConfig.isPreloaded), it saves them and returns.
 */
class ReadsNewActivity : ReadsNewHiltBase<RecyclerBinding>(), HrefCallback {
    val viewModel: ReadsNewPageViewModel by viewModels()
    lateinit var chapter: Chapter
    lateinit var readsAdapter: ReadsAdapter

    /** Set by resultTimer once the chapter has been open long enough to count as read. */
    @JvmField
    var resultChanged = false
    private lateinit var resultTimer: ReadsCountdownTimer

    override fun getLayoutId(): Int = R.layout.activity_reads_new

    override fun setupViews() {
        chapter = intent.getParcelableExtra("javaClass") ?: Chapter()
        readsAdapter = ReadsAdapter(this, {}, {})
        binding.recyclerView.adapter = readsAdapter
        binding.recyclerView.addItemDecoration(ChapterHeaderDecoration(readsAdapter))
        // The adapter starts the load of the page below the screen as one scrolls (getPreloadItems).
        binding.recyclerView.addOnScrollListener(RecyclerViewPreloader(Glide.with(this), readsAdapter, ViewPreloadSizeProvider(), 1))
        if (AppConfig.isOffline) {
            viewModel.firebaseResults.observe(this, ReadsObserver(this, 1))
            viewModel.firebaseQuery.value = Pair(chapter.titleAnnime, chapter.title)
        } else {
            viewModel.readsNewPages.observe(this, ReadsObserver(this, 1))
            if (AppConfig.isPreloaded) {
                viewModel.pageLinks.observe(this, ReadsObserver(this, 0))
            }
            viewModel.query.value = chapter.href
        }
        resultTimer = ReadsCountdownTimer(this, READ_MILLIS)
        resultTimer.start()
    }

    /** The header shows another chapter: it is the title's reading position now. */
    override fun onChapterShown(href: String) {
        viewModel.chapterUserReading(chapter.titleAnnime, href)
    }

    override fun finish() {
        if (resultChanged) setResult(RESULT_OK)
        super.finish()
    }

    override fun onDestroy() {
        if (::resultTimer.isInitialized) resultTimer.cancel()
        super.onDestroy()
    }

    companion object {
        private const val READ_MILLIS = 10000L
    }
}
