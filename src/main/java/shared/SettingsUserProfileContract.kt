package shared

/** Events and effects of the screen whose view model uses [SettingsUserProfileContract]. */
interface SettingsUserProfileContract {
    sealed class Event : ViewEvent {
        object LoadClientProfileSettings : Event()
    }

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            /** Closes the user profile screen. */
            object Back : Navigation()
        }
    }
}
