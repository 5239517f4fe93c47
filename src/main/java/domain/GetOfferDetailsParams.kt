package domain

/** Asks for the offer [uuid], with the shops that match [filter]. */
data class GetOfferDetailsParams(val uuid: String, val filter: String)
