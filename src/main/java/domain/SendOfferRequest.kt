package domain

/** The send offer request that the view models hand to the use case. */
data class SendOfferRequest(
    val cardUuid: String,
    val value2: Any?,
)
