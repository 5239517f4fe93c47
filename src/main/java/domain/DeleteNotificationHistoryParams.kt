package domain

/** Deletes the notification with [notificationId] from the history. */
data class DeleteNotificationHistoryParams(val notificationId: String)
