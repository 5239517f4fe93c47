package domain

/** Applies the user to the offer with [offerId]. */
data class ApplyToOfferParams(val offerId: String)
