package domain

/** Params of the search of the transactions of the card [cardUuid], in its instance [cardInstanceUuid]. */
data class CardTransactionsSearchParams(
    val cardInstanceUuid: String,
    val cardUuid: String,
)
