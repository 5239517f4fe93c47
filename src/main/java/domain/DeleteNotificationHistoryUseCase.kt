package domain

/**
 * Deletes one notification from the user's history. Of the repository's calls, reading a notification and
 * setting its flag serve the retrieval and the read state; this sends the notification's id to be removed.
 */
class DeleteNotificationHistoryUseCase(private val repository: NotificationRepository) {
    fun execute(params: DeleteNotificationHistoryParams) = repository.submit(params.notificationId)
}
