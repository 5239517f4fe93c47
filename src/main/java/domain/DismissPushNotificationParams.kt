package domain

/** Dismisses the push notifications of [type] (a topic or a notification type id). */
data class DismissPushNotificationParams(val type: String)
