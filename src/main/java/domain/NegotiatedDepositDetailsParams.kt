package domain

/** The negotiated deposit details params that the view models hand to the use case. */
data class NegotiatedDepositDetailsParams(
    val offerId: String,
)
