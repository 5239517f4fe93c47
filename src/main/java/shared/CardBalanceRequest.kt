package shared

/** Params of the request of a kid card's balance: the card's [iban], the [requestToken] and the screen that asked. */
data class CardBalanceRequest(val iban: String, val requestToken: String, val source: CardBalanceSource)
