package o

/** Asks for the benefits of the card with [cardId]. */
data class CardBenefitsParams(val cardId: String)
