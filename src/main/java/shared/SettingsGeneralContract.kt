package shared

/** Events and effects of the screen whose view model uses [SettingsGeneralContract]. */
interface SettingsGeneralContract {
    sealed class Event : ViewEvent {
        object Load : Event()

        object ThemeChanged : Event()

        object ScaStateChanged : Event()

        object Refresh : Event()
    }

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            object Done : Navigation()
        }
    }
}
