package common

/** The request of send offer. */
data class SendOfferRequest(
    val stan: Any?,
    val value1: Any?,
)
