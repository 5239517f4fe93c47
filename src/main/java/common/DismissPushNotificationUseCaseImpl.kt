package common

import android.app.NotificationManager
import android.content.Context
import javax.inject.Inject

/** Removes the shown notifications posted under the tag of the type of the request. */
class DismissPushNotificationUseCaseImpl @Inject constructor(
    private val context: Context,
) : DismissPushNotificationUseCase {

    override suspend fun run(params: DismissPushNotificationParams?) {
        val type = requireNotNull(params).type
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.activeNotifications
            .filter { it.tag == type }
            .forEach { manager.cancel(it.tag, it.id) }
    }
}
