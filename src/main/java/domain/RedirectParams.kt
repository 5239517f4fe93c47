package domain

/** The redirect params that the view models hand to the use case. */
data class RedirectParams(
    val value: Any?,
)
