package domain

/** Fetches one notification, from the local store and then from the server, which also stores it. */
class NotificationRetrievalUseCase(private val repository: NotificationRepository) {
    fun execute(params: NotificationRetrievalParams) = repository.loadNotification(params.notificationId)
}
