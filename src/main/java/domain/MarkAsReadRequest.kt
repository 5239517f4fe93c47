package domain

/** The mark as read request that the view models hand to the use case. */
data class MarkAsReadRequest(
    val notificationId: String,
)
