package domain

/** The screen destination that the view model and its screen pass between them. */
sealed class ScreenDestination {
    data class Root(val value: Any?) : ScreenDestination()
}
