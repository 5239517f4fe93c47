package common

/** The request of round up details. */
data class RoundUpDetailsRequest(
    val accountId: String,
)
