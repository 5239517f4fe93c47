package common

/** The parameters of request pan and cvv. */
data class RequestPanAndCvvParams(
    val token: String,
)
