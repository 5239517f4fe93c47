package shared

/** State, events and effects of the screen whose view model uses [SettingsGeneralContract]. */
interface SettingsGeneralContract {
    /** What the screen shows: each value with its own loading state. */
    data class ViewState(
        val pinSetupStatus: Loadable<Boolean> = Loadable(),
        val userLanguage: Loadable<String?> = Loadable(),
        val darkModeSettings: Loadable<Boolean> = Loadable(),
        val profileSettings: Loadable<Boolean> = Loadable(),
        val scaMethod: Loadable<Pair<core.ScaState, Any?>> = Loadable(),
        val theme: Loadable<AppTheme> = Loadable(),
    ) : shared.ViewState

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
