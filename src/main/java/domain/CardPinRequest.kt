package domain

/** Asks for the PIN of the card with [cardId]. */
data class CardPinRequest(val cardId: String)
