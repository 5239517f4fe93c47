package domain

/** The pan and cvv request that the view models hand to the use case. */
data class PanAndCvvRequest(
    val trxId: String,
    val cardId: String,
)
