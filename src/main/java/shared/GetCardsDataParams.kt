package shared

/** Params of the load of the cards data: whether the cards are fetched again from the server. */
data class GetCardsDataParams(val forceRefresh: Boolean)
