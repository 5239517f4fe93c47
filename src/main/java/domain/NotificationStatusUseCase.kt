package domain

/** Reads whether a notification is flagged, from the server and the local store. */
class NotificationStatusUseCase(private val repository: NotificationRepository) {
    fun execute(notificationId: String) = repository.loadFlag(notificationId)
}
