/*
 * With chapter auto-loading turned off, checks that the home list shows the catalogue file as it
 * was loaded into the local database. The test also checks that preferences record the current
 * build code as the catalogue's version. autoLoadChapters is process-wide, so @After switches it
 * back on.
 */
package vn.talrolor.tranhtruyen.ui.activity

import android.content.Context
import app.anime.model.ItemAnime
import app.ui.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import vn.talrolor.ApplicationDelegate

/** The catalogue: without auto loading, the home list is the catalogue file, loaded into the database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationDelegate::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CatalogueTest {
    private var run: AppRun? = null

    @After
    fun stop() {
        run?.stop()
        AppConfig.autoLoadChapters = true
    }

    @Test
    fun homeListsTheCatalogueLoadedIntoTheDatabaseForThisBuild() {
        AppConfig.autoLoadChapters = false
        val run = AppRun().also { this.run = it }
        val main = run.toMainScreen()
        // The lambda reads the adapter's snapshot again on each poll, because the items arrive
        // while the looper runs.
        val titles = { AppRun.homeAdapter(main).snapshot().items.map { (it as ItemAnime).title }.toSet() }
        // idleUntil returns on timeout without failing, so the next assertion reports a count
        // other than seven.
        run.idleUntil { titles().size == 7 }

        assertEquals(MainScreenTest.ISEKAI_TITLES.toSet() + setOf("Tower of the Quiet Sword", "Spring Letters"), titles())
        // Recording the build code is what later starts with the same code rely on to skip
        // reloading the catalogue.
        assertEquals(AppConfig.buildCode, run.app.getSharedPreferences("AllAnimeApp", Context.MODE_PRIVATE)
            .getString("AllAnimeAppversion", null))
    }
}
