package common

/** The request of round up terms. */
data class RoundUpTermsRequest(
    val value: Any?,
)
