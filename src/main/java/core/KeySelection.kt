package core

/** The picked [value] of a screen state, with [isLoading] while the list loads and [isConfirmed] once the pick is confirmed. */
data class KeySelection<out T>(
    val value: T,
    val isLoading: Boolean = false,
    val isConfirmed: Boolean = false,
)
