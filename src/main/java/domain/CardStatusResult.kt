package domain

/** The answer of a card status check: whether the card was processed, and its reference when the service gave one. */
data class CardStatusResult(
    val processed: Boolean,
    val reference: String?,
)
