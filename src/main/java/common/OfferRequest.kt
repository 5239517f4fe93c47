package common

/** The request of offer. */
data class OfferRequest(
    val mccCode: String,
)
