package shared

/** Params of the load of the cards; [forceRefresh] asks the server again. */
data class GetCardsParams(val forceRefresh: Boolean)
