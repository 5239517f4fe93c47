package domain

/** Blocks the card with [cardId] for good, for [reason]. */
data class BlockCardParams(val cardId: String, val reason: String)
