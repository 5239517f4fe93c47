package domain

/** Asks for the details of the card with [cardId]. */
data class GetCardDetailsParams(val cardId: String)
