package domain

/** Reads the user's notification settings; the repository of the notifications has no settings call in this tree. */
class NotificationSettingsUseCase(@Suppress("unused") private val repository: NotificationRepository) {
    fun execute(): Nothing = MissingDataSource.fail("the notification settings API")
}
