package domain

/** Asks to report that [screen] was opened. */
data class ScreenRequest(val screen: Screen)
