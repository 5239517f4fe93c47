/*
 * Handles a notification-dismiss broadcast. It reads a NotificationItem stored under
 * "args_notification_item", takes its title, message, image URL, action URL, channel and category,
 * and passes them to the sender's notifyDismissed.
 */
package sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class NotificationDismissReceiver:BroadcastReceiver() {
    private val tag = "Nimbus ${javaClass.simpleName}"

    override fun onReceive(context: Context, intent: Intent) {
        // After logging, if the extras lack the item or hold some other type, the as? cast gives
        // null and nothing is reported.
        Log.i(tag, "NotificationDismissReceiver onReceive. Context: $context, intent: $intent")

        (intent.extras?.getSerializable("args_notification_item") as? NotificationItem)?.let { holder ->
            val title = holder.getTitle()
            val desc = holder.getMessage()
            val boxImageUrl = holder.getImageUrl()
            val actionUrl = holder.getActionUrl()
            val channelId = holder.getChannelId()
            val category = holder.getCategory()

            // Uses the NotificationSender instance obtained for the receiving context.
            NotificationSender.getInstance(context).notifyDismissed(
                context,
                title = title,
                description = desc,
                boxImageUrl = boxImageUrl,
                actionUrl = actionUrl,
                channelId = channelId,
                category = category
            )
        }
    }

    companion object
}
