/*
 * Suspending function object over the crawl screen. It ignores the scope and logs the adapter's
 * item count as read when it is invoked.
 */
package app.ui

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView

/** Runs after the crawl screen has sent its list to the database: logs how many were sent. */
class UploadCoroutine(private val activity: ActivityCrawRecycleView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("==>Upload AllAnimeApp", activity.crawlerAdapter.items.size.toString())
    }
}
