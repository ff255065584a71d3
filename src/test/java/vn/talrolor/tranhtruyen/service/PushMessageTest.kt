/*
 * Hands MyFirebaseMessagingService a push intent carrying a data extra href and notification title
 * and body keys, the way firebase-messaging delivers one. The test checks that one notification is
 * posted with that title and text, and that it opens MainActivity. Starting MainActivity with the
 * notification's intent must then start a browser view of the pushed link.
 */
package vn.talrolor.tranhtruyen.service

import android.app.NotificationManager
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import vn.talrolor.ApplicationDelegate
import vn.talrolor.tranhtruyen.ui.activity.AppRun
import vn.talrolor.tranhtruyen.ui.activity.MainActivity

/** A push message as firebase-messaging hands it to the app's service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationDelegate::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushMessageTest {
    private var run: AppRun? = null

    @After
    fun stop() {
        run?.stop()
    }

    @Test
    fun aPushPostsANotificationThatOpensTheMainScreenAndThePushedLink() {
        // The AppRun comes first, so the lazily created application, its site and its database
        // tree exist before the service is set up.
        val run = AppRun().also { run = it }
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("href", "example.org/news")
            .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "News").putExtra("gcm.n.body", "Read it"))
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("News", notification.extras.getString("android.title"))
        assertEquals("Read it", notification.extras.getString("android.text"))
        // savedIntent is the intent the PendingIntent would fire when the notification is tapped.
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, open).setup()
        val browser = shadowOf(run.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The pushed href has no scheme, and the view intent's data gains an http scheme in front
        // of it.
        assertEquals("http://example.org/news", browser.dataString)
    }
}
