package shared

/** Events and effects of the screen whose view model uses [SelectThemeContract]. */
interface SelectThemeContract {
    sealed class Event : ViewEvent {
        object LoadCardData : Event()

        object LoadThemes : Event()

        object SaveThemes : Event()

        data class SelectCardTheme(val uuid: String) : Event()

        data class SelectAppTheme(val uuid: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object ThemesSaved : Effect()
    }
}
