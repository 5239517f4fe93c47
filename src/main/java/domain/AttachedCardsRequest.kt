package domain

/** Asks for the cards attached to the round-up [roundUpId]. */
data class AttachedCardsRequest(val roundUpId: String)
