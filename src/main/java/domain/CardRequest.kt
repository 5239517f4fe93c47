package domain

/** Asks about the card with [cardId]. */
data class CardRequest(val cardId: String)
