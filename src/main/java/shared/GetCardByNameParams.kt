package shared

/** Params of the lookup of the card named [cardName]. */
data class GetCardByNameParams(val cardName: String)
