package domain

/** Asks for the data of the card with [cardId]. */
data class GetCardDataParams(val cardId: String)
