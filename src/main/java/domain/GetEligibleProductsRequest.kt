package domain

/** Asks for the products that the card [cardUid] may be replaced with. */
data class GetEligibleProductsRequest(val cardUid: String)
