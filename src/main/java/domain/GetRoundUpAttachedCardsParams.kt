package domain

/** The request of the round-up card picker for the cards attached to a round-up: the [card] that it was opened for. */
data class GetRoundUpAttachedCardsParams(val card: String)
