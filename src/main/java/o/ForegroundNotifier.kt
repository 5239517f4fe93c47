package o

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Posts the notifications of the buffer module: the notification manager of the application context. */
class ForegroundNotifier(context: Context) {
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context.applicationContext)
}
