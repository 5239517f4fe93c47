package domain

/** The payment availability params that the view models hand to the use case. */
data class PaymentAvailabilityParams(
    val cardId: String,
)
