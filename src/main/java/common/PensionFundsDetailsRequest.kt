package common

/** The request of pension funds details. */
data class PensionFundsDetailsRequest(
    val fund: Any?,
)
