package domain

/** The star points params that the view models hand to the use case. */
data class StarPointsParams(
    val cardId: String,
)
