package common

/** The request of screen view. */
data class ScreenViewRequest(
    val value: Any?,
)
