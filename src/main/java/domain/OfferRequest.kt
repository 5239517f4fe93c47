package domain

/** The offer request that the view models hand to the use case. */
data class OfferRequest(
    val cardUuid: String,
)
