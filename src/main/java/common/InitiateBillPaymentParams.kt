package common

/** The parameters of initiate bill payment. */
data class InitiateBillPaymentParams(
    val value: List<Any?>,
)
