package domain

/** The rename params that the view models hand to the use case. */
data class RenameParams(
    val currentAlias: Any?,
    val newAlias: Any?,
)
