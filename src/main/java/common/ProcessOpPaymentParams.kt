package common

/** The parameters of process op payment. */
data class ProcessOpPaymentParams(
    val value0: Any?,
    val value1: Any?,
)
