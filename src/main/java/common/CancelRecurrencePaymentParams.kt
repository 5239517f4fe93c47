package common

/** The parameters of a request, as the screens build them: paymentId. */
data class CancelRecurrencePaymentParams(
    val paymentId: Any?,
)
