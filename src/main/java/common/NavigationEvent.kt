package common

/** The navigation event that the code builds. */
data class NavigationEvent(
    val navInfo: Any?,
    val animated: Any?,
)
