package domain

/** Counts the user's notifications; the repository of the notifications has no count call in this tree. */
class NotificationCountUseCase(@Suppress("unused") private val repository: NotificationRepository) {
    fun execute(): Int = MissingDataSource.fail("the notification count API")
}
