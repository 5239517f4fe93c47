/*
 * Reads the notification action stored under the "arg_notification_action" extra, and returns null
 * when that extra is absent.
 */
package sdk

import android.content.Intent

class NotificationActionExtras {
    companion object {
        fun getNotificationAction(intent: Intent): AppCommunicationItemAction? {
            val obj = intent.getSerializableExtra("arg_notification_action")
            val searchDetailsModel = obj?.let { it as AppCommunicationItemAction }
            return searchDetailsModel
        }
    }
}
