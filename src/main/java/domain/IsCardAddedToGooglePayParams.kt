package domain

/** The is card added to google pay params that the view models hand to the use case. */
data class IsCardAddedToGooglePayParams(
    val cardReference: Any?,
    val walletReference: Any?,
)
