package shared

/** Params of the load of the data of the card [cardNumber]. */
data class GetCardDataParams(val cardNumber: String)
