/*
 * Background work that looks for a newer chapter among followed anime and posts one notification
 * for it. doWork checks a stored time, asks synData for a (chapter, anime) pair, increments a
 * badge counter and posts a notification that opens DetailsActivity. synData walks the followed
 * list, fetches each detail page and saves the updated anime before returning.
 */
package vn.talrolor.tranhtruyen.workmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import bakaman.manga.comics.book.R
import app.anime.model.Chapter
import app.anime.model.ItemAnime
import app.remote.TasksRemoteDataSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import model.data
import java.util.Calendar
import java.util.concurrent.TimeUnit
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity

class SynDataFollowPriori(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val tasksRemoteDataSource: TasksRemoteDataSource
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val preferences: SharedPreferences = context.getSharedPreferences(context.getString(R.string.preference_time_onl), Context.MODE_PRIVATE)
        // The default is the current time, so a missing key always passes the check; a stored time
        // more than a second ahead skips the run.
        val syncAfter = preferences.getLong("KeyNotifyUserOnl", System.currentTimeMillis())
        if (System.currentTimeMillis() + 1000 > syncAfter) {
            // A null result means nothing new; returning success stops WorkManager from retrying.
            val (chapter, anime) = synData() ?: return Result.success()
            val sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.numberBage),
                Context.MODE_PRIVATE
            )
            // The counter is saved before notifying, so the badge shows the total posted, e.g. 2
            // after the second notification.
            val number = sharedPreferences.getInt(context.getString(R.string.numberBageValue), 0) + 1
            sharedPreferences.edit().putInt(context.getString(R.string.numberBageValue), number)
                .apply()
            val intent = Intent(context, DetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("javaClass", anime)
            intent.putExtra("isNorifyChapter", true)
            val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addNextIntentWithParentStack(intent)
            // With request code 0 and FLAG_UPDATE_CURRENT, a later notification overwrites the
            // extras, so a tap opens the latest anime.
            val resultPendingIntent = stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // The channel id must match the one created below for Android O and later.
            val builder = NotificationCompat.Builder(applicationContext, "SynDataChapter")
                .setContentIntent(resultPendingIntent)
                .setContentTitle(anime.title)
                .setNumber(number)
                .setContentText("มีบทใหม่ ${chapter.title}")
                .setSmallIcon(R.drawable.ic_notifications_none_blac)
                .setAutoCancel(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mNotificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                builder.priority = NotificationCompat.PRIORITY_LOW
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val importance: Int = NotificationManager.IMPORTANCE_HIGH

                    val mChannel = NotificationChannel("SynDataChapter", "WorkManagerApp", importance)
                    mChannel.description = "Chanel notification new chapter"
                    // Recreating a channel with an existing id keeps its importance and only
                    // updates the name and description.
                    mNotificationManager.createNotificationChannel(mChannel)
                }
            }
            // Fixed id 1 makes each notification replace the previous one, while setNumber carries
            // the count.
            NotificationManagerCompat.from(context).notify(1, builder.build())
        }
        return Result.success()
    }

    /**
     * Returns at the first anime with a newer chapter, so each run reports at most one.
     */
    private suspend fun synData(): Pair<Chapter, ItemAnime>? {
        val listItem: List<ItemAnime> = withContext(tasksRemoteDataSource.dispatcher) {
            allAnimeFollow(tasksRemoteDataSource)
        }
        for (anime in listItem) {
            // An anime stamped at 10:00 is skipped until 13:00.
            if (System.currentTimeMillis() < anime.time + TimeUnit.HOURS.toMillis(3)) continue
            // For "//host/manga/x", removing "//" gives "host/manga/x" and cutting through the
            // first "/" gives "manga/x"; with no "/", indexOf is -1 and the whole string stays.
            val href = anime.href.replace("//", "").run {
                substring(indexOf("/") + 1)
            }
            val result = tasksRemoteDataSource.getDetailsDocument(href)
            if (result.isSuccess) {
                val detail = result.data?.detail
                if (detail != null) {
                    detail.chapters.run {
                        val index = indexOfFirst { it.title == anime.lastChapter }
                        // index is -1 when the last read chapter is no longer listed
                        if (index in 0 until size) {
                            // For titles [C12, C11, C10] with lastChapter C10, index 2 gives [C12,
                            // C11] and C12 is reported; a match at index 0 gives an empty list.
                            val listChapter: List<Chapter> = subList(0, index)

                            if (listChapter.isNotEmpty()) {
                                val chapter = listChapter.first()
                                // Saving the new title and time moves where the next run's match
                                // and three-hour check start.
                                anime.lastChapter = chapter.title
                                anime.time = Calendar.getInstance().timeInMillis
                                anime.isNewAnimeUpdate = true
                                anime.isReadNewChapter = false
                                tasksRemoteDataSource.update(anime)
                                return Pair(
                                    first = chapter,
                                    second = anime
                                )
                            }
                        }
                    }
                }
            }
            // Pauses between detail requests; it is reached only when this anime had no newer
            // chapter.
            delay(300)
        }
        return null
    }
}
