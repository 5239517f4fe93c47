package domain

/** The round up balance params that the view models hand to the use case. */
data class RoundUpBalanceParams(
    val cardId: String,
)
