package domain

/** Asks about the card with [cardId]. */
data class CardIdRequest(val cardId: String)
