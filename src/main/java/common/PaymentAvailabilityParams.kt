package common

/** The parameters of payment availability. */
data class PaymentAvailabilityParams(
    val cardInstanceUuid: String,
)
