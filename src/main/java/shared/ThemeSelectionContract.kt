package shared

/** Events and effects of the screen whose view model uses [ThemeSelectionContract]. */
interface ThemeSelectionContract {
    sealed class Event : ViewEvent {
        /** The user picked [selectedTheme]. */
        class ThemeSelected(private val theme: AppTheme) : Event() {
            fun selectedTheme(): AppTheme = theme
        }
    }

    /** One-off effects of the theme selection view model; it sends none. */
    sealed class Effect : ViewSideEffect
}
