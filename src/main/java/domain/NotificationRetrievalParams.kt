package domain

/** Which notification to fetch. */
data class NotificationRetrievalParams(val notificationId: String)
