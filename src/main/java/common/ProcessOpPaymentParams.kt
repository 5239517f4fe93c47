package common

/** The parameters of process op payment: the payment request. */
data class ProcessOpPaymentParams(
    val request: ProcessOpPaymentRequest,
)
