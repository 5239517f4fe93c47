package domain

/** Asks for the data of the card with [cardId]. */
data class CardDataRequest(val cardId: String)
