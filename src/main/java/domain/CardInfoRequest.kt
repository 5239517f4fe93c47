package domain

/** Asks for the information of the card with [cardId]. */
data class CardInfoRequest(val cardId: String)
