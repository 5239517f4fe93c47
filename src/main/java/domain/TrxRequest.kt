package domain

/** The trx request that the view models hand to the use case. */
data class TrxRequest(
    val cardId: String,
)
