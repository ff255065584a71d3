/*
 * Drives the follow sync end to end. In the first test, following a title on its details screen
 * lets the app's work find a second chapter, post one notification, set the badge count in
 * numberBage and update the saved title; that notification then reopens the details screen. The
 * second test runs the worker once through WorkManager. It checks that nothing changes while the
 * app counts as in use, nor for a title followed just now or one at Chapter 3. Each test keeps its
 * AppRun in a field so that @After stops it.
 */
package vn.talrolor.tranhtruyen.workmanager

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.anime.model.ItemAnime
import bakaman.manga.comics.book.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import vn.talrolor.ApplicationDelegate
import vn.talrolor.tranhtruyen.ui.activity.AppRun
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity

/** The follow sync: the periodic work finds a followed title's new chapter on the site stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationDelegate::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FollowSyncTest {
    private var run: AppRun? = null

    @After
    fun stop() {
        run?.stop()
    }

    private fun start() = AppRun().also { run = it }

    /**
     * Robolectric's shadow records every notification posted, so this list is empty until the app
     * posts one.
     */
    private fun notifications(run: AppRun) = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications

    /** The app was last on screen long ago (its screens push this time a minute ahead). */
    private fun appLastUsed(run: AppRun, time: Long) = run.app.getSharedPreferences(run.app.getString(R.string.preference_time_onl),
        Context.MODE_PRIVATE).edit().putLong("KeyNotifyUserOnl", time).commit()

    private fun badge(run: AppRun) = run.app.getSharedPreferences("numberBage", Context.MODE_PRIVATE).getInt("numberBageValue", 0)

    /** A title followed at some time, its chapter then the newest read. */
    private fun followed(run: AppRun, slug: String, title: String, lastChapter: String, time: Long) =
        ItemAnime(title, href = run.site.baseUrl() + "manga/$slug/", lastChapter = lastChapter, time = time, isFollow = true)

    @Test
    fun followingATitleSyncsItsNewChapterAndTheNotificationOpensIt() {
        val run = start()
        // isFollow is cleared so that the click on ivFollow below does the following; time 0 puts
        // the follow long in the past.
        val item = followed(run, "reborn-as-the-village-blacksmith", "Reborn as the Village Blacksmith", "Chapter 1", 0).apply { isFollow = false }
        val details = run.start(DetailsActivity::class.java, item)
        // Set after start(), whose screen pushes the time ahead, so the work now sees the app as
        // long unused.
        appLastUsed(run, 0)
        details.findViewById<View>(R.id.ivFollow).performClick()
        // The work waits for a battery that isn't low: the battery is full once the follow is saved.
        run.idleUntil(5) { runBlocking { run.repository.findByHref(item.href) }?.isFollow == true }
        // Sticky, so a receiver registered later still gets this state: level 100 of scale 100,
        // full.
        run.app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 100)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL))
        // BATTERY_OKAY tells receivers that are already registered that the battery is no longer
        // low.
        run.app.sendBroadcast(Intent(Intent.ACTION_BATTERY_OKAY))
        run.idleUntil(20) { notifications(run).isNotEmpty() }
        val notification = notifications(run).single()
        assertEquals("Reborn as the Village Blacksmith", notification.extras.getString("android.title"))
        // The text ends with the new chapter's name, the same value saved as lastChapter below.
        assertEquals("มีบทใหม่ Chapter 2", notification.extras.getString("android.text"))
        assertEquals(1, badge(run))
        val saved = runBlocking { run.repository.findByHref(item.href) }!!
        assertEquals("Chapter 2", saved.lastChapter)
        assertTrue(saved.isNewAnimeUpdate)

        val pending = shadowOf(notification.contentIntent)
        assertTrue(pending.isImmutable)
        // The last saved intent is the one a tap opens, the top of the stack when there are
        // several.
        val open = pending.savedIntents.last()
        assertEquals(DetailsActivity::class.java.name, open.component!!.className)
        assertTrue(open.getBooleanExtra("isNorifyChapter", false))
        val fromNotification = Robolectric.buildActivity(DetailsActivity::class.java, open).setup().get()
        // childCount below then checks that both items are laid out as views, not just held by the
        // adapter.
        run.idleUntil { fromNotification.adapter.itemCount == 2 }
        assertEquals(2, (fromNotification.findViewById<View>(R.id.recycler_view_details) as RecyclerView).childCount)
        shadowOf(run.app).clearNextStartedActivities()
        fromNotification.onBackPressed()
        assertEquals(SplashActivity::class.java.name, shadowOf(run.app).nextStartedActivity.component!!.className)
    }

    /** Runs the sync once through the app's WorkManager (and its worker factory). */
    private fun sync(run: AppRun) {
        // One-time and without constraints, so it runs at once rather than on the periodic
        // schedule or after the battery check.
        val request = OneTimeWorkRequest.from(SynDataFollowPriori::class.java)
        val work = WorkManager.getInstance(run.app)
        work.enqueue(request)
        // The state is asserted again after the wait, so a FAILED or unfinished run fails here.
        run.idleUntil(20) { work.getWorkInfoById(request.id).get().state == WorkInfo.State.SUCCEEDED }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.id).get().state)
    }

    @Test
    fun theSyncWaitsWhileTheAppIsInUseAndSkipsTitlesUpToDateOrCheckedLately() {
        val run = start()
        val hidden = followed(run, "reborn-as-the-village-blacksmith", "Reborn as the Village Blacksmith", "Chapter 1", 0)
        runBlocking { run.repository.insert(hidden) }
        // A time a minute ahead counts as in use, so this sync must leave Chapter 1 unchanged.
        appLastUsed(run, System.currentTimeMillis() + 60_000)
        sync(run)
        assertEquals("Chapter 1", runBlocking { run.repository.findByHref(hidden.href) }!!.lastChapter)

        appLastUsed(run, 0)
        runBlocking {
            run.repository.insert(hidden.copy(time = System.currentTimeMillis()))
            run.repository.insert(followed(run, "the-slime-who-ran-a-tea-shop", "The Slime Who Ran a Tea Shop", "Chapter 3", 0))
        }
        sync(run)
        assertEquals("Chapter 1", runBlocking { run.repository.findByHref(hidden.href) }!!.lastChapter)
        assertTrue(notifications(run).isEmpty())
        assertEquals(0, badge(run))
    }
}
