package shared

/** Events and effects of the screen whose view model uses [ThemeSelectionContract]. */
interface ThemeSelectionContract {
    sealed class Event : ViewEvent {
        object ThemeSelected : Event()
    }
}
