package domain

/** The offer status request that the view models hand to the use case. */
data class OfferStatusRequest(
    val cardId: String,
)
