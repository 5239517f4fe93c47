package domain

/** Asks for the data of the card with [cardId]. */
data class CardDataParams(val cardId: String)
