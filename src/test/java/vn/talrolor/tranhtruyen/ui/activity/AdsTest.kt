/*
 * Runs the app with ads switched on while the ads library never fills, and checks that each screen
 * goes on without its ad. The app-open manager's freshness rule is also checked against a
 * hand-built AppOpenAd that counts shows and keeps its content callback. The ad flag and
 * AdManager's timer are process-wide, so @After turns the flag off and cancels the timer before
 * the next test runs.
 */
package vn.talrolor.tranhtruyen.ui.activity

import ads.AdManager
import android.app.Activity
import android.view.View
import app.anime.model.ItemAnime
import app.ui.AppConfig
import bakaman.manga.comics.book.R
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import vn.talrolor.AdCompleteCallback
import vn.talrolor.ApplicationDelegate
import vn.talrolor.tranhtruyen.ui.activity.ReaderScreenTest.Companion.SLUG
import vn.talrolor.tranhtruyen.ui.activity.ReaderScreenTest.Companion.TITLE

/** The ads: the Google Mobile Ads stand-in never fills, and each flow goes on without its ad. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationDelegate::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AdsTest {
    private var run: AppRun? = null

    @After
    fun stop() {
        run?.stop()
        AppConfig.isAdShown = false
        // The timer started by the main screen keeps running past the activity, so it is cancelled
        // and cleared here.
        AdManager.timer?.cancel()
        AdManager.timer = null
    }

    private fun start() = AppRun().also { run = it }

    @Test
    fun withAdsOnAndNoneFilledTheAppGoesOnFromTheMainScreenToTheReader() {
        AppConfig.isAdShown = true
        val run = start()
        val main = run.mainScreen()
        // With ads on, reaching the main screen starts AdManager's timer.
        assertNotNull(AdManager.timer)

        // Back in the app (the process lifecycle's ON_START): no app-open ad to show, so the screen
        // stays, and a new ad is asked for, which doesn't come.
        val manager = (run.app as ApplicationDelegate).appOpenAdManager
        (run.app as ApplicationDelegate).onMoveToForeground()
        assertTrue(manager.isLoading)
        // The wait lasts at most one second, for the unfilled load to end before the manager's
        // state is read.
        run.idleUntil(1) { !manager.isLoading }
        assertNull(manager.appOpenAd)
        assertNull(shadowOf(run.app).peekNextStartedActivity())
        assertFalse(main.isFinishing)

        // The details screen's interstitial doesn't come either: a chapter opens the reader at once,
        // and its pages have no ad row.
        val details = ReaderScreenTest.details(run, ItemAnime(TITLE, href = run.site.baseUrl() + "manga/$SLUG/"))
        // The interstitial never filled, so the details screen holds no interstitial ad.
        assertNull(details.interstitialAd)
        details.findViewById<View>(R.id.btPreChapter).performClick()
        val reader = run.follow(ReadsNewActivity::class.java)
        run.idleUntil { reader.readsAdapter.itemCount >= 4 }
        // Four pages are awaited first, and none of them is an ad row when no ad has loaded.
        assertEquals(listOf(false, false, false, false), reader.readsAdapter.snapshot().items.take(4).map { it.isAd })
    }

    @Test
    fun anAppOpenAdShowsOnlyWhileFreshAndOnceClosedTheSplashGoesOn() {
        val run = start()
        val splash = run.launch() as SplashActivity
        val manager = (run.app as ApplicationDelegate).appOpenAdManager
        var shown = 0
        // This ad records the content callback the manager sets and counts show calls, so the test
        // can close it by hand.
        val ad = object : AppOpenAd() {
            var callback: FullScreenContentCallback? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {
                this.callback = callback
            }

            override fun show(activity: Activity) {
                shown++
            }
        }
        // Loaded more than 4 hours ago, it is past its use: the caller goes on at once.
        manager.appOpenAd = ad
        // Here 4 * 3600_000L is 14,400,000 ms, and one millisecond more puts the load just past
        // the four-hour limit.
        manager.loadTime = System.currentTimeMillis() - 4 * 3600_000L - 1
        var completed = 0
        manager.showAdIfAvailable(splash) { completed++ }
        assertEquals(1, completed)
        assertEquals(0, shown)
        // This waits for any load the expired ad set off to end before the fresh-ad case starts.
        run.idleUntil(1) { !manager.isLoading }

        // A fresh one shows over the splash; once closed, the splash opens the main screen and the
        // next ad is asked for.
        manager.loadTime = System.currentTimeMillis()
        // AdCompleteCallback is the completion the splash itself uses: it continues once the ad is
        // closed.
        manager.showAdIfAvailable(splash, AdCompleteCallback(manager, splash))
        assertEquals(1, shown)
        // Calling the stored callback acts as the user closing the ad.
        ad.callback!!.onAdDismissedFullScreenContent()
        assertEquals(MainActivity::class.java.name, shadowOf(run.app).nextStartedActivity.component!!.className)
        assertNull(manager.appOpenAd)
        assertTrue(manager.isLoading)
    }
}
