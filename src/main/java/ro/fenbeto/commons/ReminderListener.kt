/*
 * Turns each reminder the Pago SDK asks for into a one-time WorkManager job, which posts the
 * notification after the requested delay. setUpNotification computes the delay and packs the title
 * and message into the work's input data. ReminderWorker reads them back under the same keys,
 * creates the channel where needed and posts the notification.
 */
package ro.fenbeto.commons

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.pago.rca.sdkApi.listeners.PagoNotificationReminderListener
import java.util.concurrent.TimeUnit

/** Shows, at the time the Pago SDK asks for, a notification reminding the user of their car insurance. */
class ReminderListener : PagoNotificationReminderListener {

    override fun setUpNotification(title: String, message: String, time: Long) {
        // time is in epoch milliseconds, like currentTimeMillis. A time 5 minutes ahead gives a
        // delay of 300000 ms; a time already past gives 0, so the reminder shows at once.
        val delay = (time - System.currentTimeMillis()).coerceAtLeast(0L)
        val request = OneTimeWorkRequestBuilder<ReminderWorker>()
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .setInputData(workDataOf(KEY_TITLE to title, KEY_MESSAGE to message))
            .build()
        // getAppContext() must not be null here, or !! throws NullPointerException before any work
        // is enqueued.
        WorkManager.getInstance(CommonApp.getAppContext()!!).enqueue(request)
    }

    /** Posts the reminder notification. */
    class ReminderWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result {
            val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android 8.0. Creating one that already exists changes
            // nothing, so repeating it for each reminder is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
            val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                .setSmallIcon(ro.fenbeto.pay.R.mipmap.app_icon_notification)
                .setContentTitle(inputData.getString(KEY_TITLE))
                .setContentText(inputData.getString(KEY_MESSAGE))
                .setAutoCancel(true)
                .build()
            // Each work request has its own UUID, so its hash gives each reminder its own
            // notification id, and a later reminder does not replace an earlier one.
            manager.notify(id.hashCode(), notification)
            return Result.success()
        }
    }

    private companion object {
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
        const val CHANNEL_ID = "insurance_reminders"
        const val CHANNEL_NAME = "Insurance reminders"
    }
}
