package domain

/** The payment request that the view models hand to the use case. */
data class PaymentRequest(
    val requestId: String,
)
