package domain

/** The events and effects of the notifications settings screen, as its view model and screen send them. */
object NotificationsSettingsContract {
    sealed class NotificationsSettingsEffect : shared.ViewSideEffect {
        sealed class Navigation : NotificationsSettingsEffect() {
            object OpenAppSettings : Navigation()
            object OpenChannelSettings : Navigation()
        }
    }
    sealed class NotificationsSettingsEvent : shared.ViewEvent {
        data class ToggleCategory(val category: NotificationsSettingsState.NotificationCategory) : NotificationsSettingsEvent()
    }
}
