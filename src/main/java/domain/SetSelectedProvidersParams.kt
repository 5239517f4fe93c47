package domain

/** The set selected providers params that the view models hand to the use case. */
data class SetSelectedProvidersParams(
    val selectedIds: List<String>,
)
