package domain

/** Asks for the balance of the card with [cardId]. */
data class BalanceRequest(val cardId: String)
