/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * MainActivity when tapped. The data payload's "href" and the notification's title and body are
 * copied into a NotifyMessage. That NotifyMessage travels in the launch intent under the
 * "MyFirebaseMsgService" key, which MainActivity.setupViews reads.
 */
package vn.talrolor.tranhtruyen.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.anime.model.NotifyMessage
import bakaman.manga.comics.book.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import vn.talrolor.tranhtruyen.ui.activity.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notifyMessage = NotifyMessage()
        // Without an "href" entry, the field keeps whatever value NotifyMessage starts with.
        if (remoteMessage.data.isNotEmpty()) {
            remoteMessage.data["href"]?.let {
                notifyMessage.href = it
            }
        }
        val notification = remoteMessage.notification
        if (notification != null) {
            notifyMessage.title = notification.title!!
            notifyMessage.body = notification.body!!
        }
        val intent = Intent(this, MainActivity::class.java)
        // Clearing the task makes MainActivity start fresh, so its setupViews runs and sees the
        // extra.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("MyFirebaseMsgService", notifyMessage)
        // With request code 0 and FLAG_UPDATE_CURRENT, every message reuses one PendingIntent and
        // swaps in the newest NotifyMessage extra.
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val CHANNEL_ID = "fmc_notify"
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .apply {
                setContentIntent(pendingIntent)
                setContentTitle(notifyMessage.title)
                setContentText(notifyMessage.body)
                setSmallIcon(R.drawable.ic_notifications_none_blac)
                setAutoCancel(true)
            }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            with(builder) {
                setPriority(NotificationCompat.PRIORITY_MAX)
            }
            // Since android Oreo notification channel is needed.
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_ID,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "chanel notification new app"
            }
            // Registering an existing channel ID again keeps the importance it was first created
            // with.
            notificationManager.createNotificationChannel(channel)
        }

        val notificationManager = NotificationManagerCompat.from(this)
        // Because the id is always 1, a newer message replaces the notification left by an earlier
        // one.
        notificationManager.notify(1, builder.build())
    }

    override fun onNewToken(token: String) {
    }
}
