package domain

/** Fetches a page of the notification history, [limit] entries of page [page] that match [filter]. */
class NotificationListUseCase(private val repository: NotificationRepository) {
    fun execute(page: Int, limit: Int, filter: String) = repository.loadNotifications(page, limit, filter)
}
