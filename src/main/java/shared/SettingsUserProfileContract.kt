package shared

/** Events and effects of the screen whose view model uses [SettingsUserProfileContract]. */
interface SettingsUserProfileContract {
    sealed class Event : ViewEvent {
        object LoadClientProfileSettings : Event()
    }
}
