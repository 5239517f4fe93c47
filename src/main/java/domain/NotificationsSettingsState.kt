package domain

/** The notifications settings state: the fields that its view model sets and its screen reads. */
data class NotificationsSettingsState(
    val items: Async<List<NotificationItem>?> = Async(null),
    val androidSettings: shared.Resource<AndroidNotificationSettings?> = shared.Resource(),
) : shared.ViewState {

    /** A notification channel that the user can turn on or off. */
    enum class NotificationCategory {
        PUSH,
        EMAIL,
        SMS,
    }

    /** One channel of the list, with whether it is on. */
    data class NotificationItem(val enabled: Boolean, val category: NotificationCategory)
}
