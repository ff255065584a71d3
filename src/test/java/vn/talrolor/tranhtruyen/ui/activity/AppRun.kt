/*
 * Builds a whole-app environment for one Robolectric test and drives it. Construction first clears
 * process singletons, then starts a SiteServer on the data file, marks the network as validated,
 * points PageFetcher at the server and writes the given top-level keys to Firebase. launch,
 * toMainScreen and mainScreen follow the app's own startup path, and follow picks up each intent
 * the app recorded as started. idleUntil and shown run the main looper until a condition or a
 * quiet spell arrives. stop and reset undo the process state for the next test.
 */
package vn.talrolor.tranhtruyen.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import app.binding.HomeBinding
import app.anime.dao.TaskLocalDataSource
import app.fragments.HomeFragment
import app.hilt.ApplicationComponent
import app.home.HomeFeedAdapter
import app.remote.PageFetcher
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import site.SiteServer
import vn.talrolor.ApplicationDelegate
import vn.talrolor.tranhtruyen.data.local.AppDb
import java.io.File
import java.time.Duration

/**
 * Runs the app as the device would: the site stand-in on a data file, the database tree, the
 * launcher activity from the manifest, and the main looper driven until the screen shows.
 */
class AppRun(dataFile: File = SAMPLE, firebaseTree: Map<String, Any?> = ONLINE) {
    init {
        // Initializers run in declaration order, so this reset runs before getApplication creates
        // the lazily loaded application, whose startup then finds no singletons left from an
        // earlier test.
        reset()
    }

    val site: SiteServer = SiteServer.start(dataFile, 0)
    val app = RuntimeEnvironment.getApplication()

    init {
        // The device is online: its network is validated.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The validated capability is set on the active network, so the app's connectivity check
        // sees the device as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        PageFetcher.baseUrl = site.baseUrl()
        // Each top-level key is written separately, so keys absent from the map keep whatever the
        // reset database holds.
        for ((key, value) in firebaseTree) FirebaseDatabase.getInstance().reference.child(key).setValue(value)
    }

    /** The local data source as the application's component provides it. */
    val repository: TaskLocalDataSource
        get() = ((app as ApplicationDelegate).generatedComponent() as ApplicationComponent).localDataSourceProvider.get()

    /** The launcher activity of the manifest, started and set up. */
    fun launch(): Activity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launcher.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(activityClass, launcher).setup().get()
    }

    /** Through the launcher and the splash screen to the main screen. */
    fun toMainScreen(): MainActivity {
        launch()
        // The splash asks for the next screen within five seconds; peek leaves the intent queued
        // for follow to take.
        idleUntil(5) { shadowOf(app).peekNextStartedActivity() != null }
        return follow(MainActivity::class.java)
    }

    /** Through the launcher and the splash screen to the main screen, its home list loaded. */
    fun mainScreen(): MainActivity {
        val main = toMainScreen()
        // More than one item means that titles have arrived in the home list.
        idleUntil { homeAdapter(main).itemCount > 1 }
        return main
    }

    /** Starts an activity as the app's intent to it would, with the extra "javaClass" (an Int or a Parcelable). */
    fun <T : Activity> start(activityClass: Class<T>, javaClass: Any): T =
        Robolectric.buildActivity(activityClass, Intent(app, activityClass).putExtras(bundleOf("javaClass" to javaClass))).setup().get()

    /** Starts the activity that the app asked to start last. */
    fun <T : Activity> follow(activityClass: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so each started intent is
        // followed only once.
        val intent = shadowOf(app).nextStartedActivity
        // The check fails with the intent it found when the app started a different activity, or
        // none.
        check(intent?.component?.className == activityClass.name) { "started: $intent" }
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /** Drives the main looper (and lets the site and database threads work) until done() holds. */
    fun idleUntil(seconds: Long = 10, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            // Each round advances the looper's clock by 100 ms, and the 20 ms sleep gives server
            // and database threads real time to work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    fun stop() {
        site.stop()
        reset()
    }

    companion object {
        /** The site stand-in's sample data. */
        val SAMPLE = File("stubs/site/sample.json")

        /** The database tree of an app that may go on (its status 1). */
        val ONLINE = mapOf("AppStatusV1" to 1)

        /** The home list. */
        fun homeList(main: MainActivity): RecyclerView =
            (main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().binding as HomeBinding).recyclerView

        /** The home list's adapter. */
        fun homeAdapter(main: MainActivity): HomeFeedAdapter =
            (homeList(main).adapter as ConcatAdapter).adapters[0] as HomeFeedAdapter

        /** What a list shows of paged data once it is scrolled to its end again and again. */
        fun <T : Any> shown(data: Flow<PagingData<T>>): List<T> {
            // The presenter only needs to hold the loaded items, so events for a list UI are
            // ignored.
            val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
                override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
            }
            // collectLatest drops an older generation of paged data when a newer one arrives, so
            // the count follows the current data.
            val job = GlobalScope.launch(Dispatchers.Main) { data.collectLatest { presenter.collectFrom(it) } }
            var quiet = 0
            var size = -1
            while (quiet < 40) {
                shadowOf(Looper.getMainLooper()).idle()
                // Collection stops after 40 rounds in a row with no change in size, at least 400
                // ms of sleep alone.
                if (presenter.size == size) quiet++ else quiet = 0
                // Reading the last item tells paging the list is at its end and makes it load the
                // next page. With two items, reading index 1 loads page two, and a size that stays
                // the same never asks again. size begins at -1, so the first round always counts
                // as a change.
                if (presenter.size != size && presenter.size > 0) presenter[presenter.size - 1]
                size = presenter.size
                Thread.sleep(10)
            }
            // The collector is cancelled before the result is returned, so it does not keep
            // running into the next test.
            job.cancel()
            return presenter.snapshot().items
        }

        /** The texts shown on screen, in layout order. */
        fun visibleTexts(view: View): List<String> {
            // A hidden view, or one entirely off screen, drops out together with all of its
            // children.
            if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(Rect())) return emptyList()
            val texts = ArrayList<String>()
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            // Children are visited depth first in index order, which gives the layout order.
            if (view is ViewGroup) for (i in 0 until view.childCount) texts.addAll(visibleTexts(view.getChildAt(i)))
            return texts
        }

        /**
         * Ends the process-wide state that the next test's application would otherwise find already
         * set up (one application per process on a device): WorkManager, the database tree, AppDb.
         */
        fun reset() {
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                // These static fields are cleared through reflection, so the next WorkManager
                // initialization starts afresh.
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            FirebaseDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            // The database is closed before the reference is dropped, so no open handle carries
            // into the next test.
            AppDb.INSTANCE?.close()
            AppDb.INSTANCE = null
        }
    }
}
