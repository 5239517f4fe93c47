package domain

/** The request bill payment details params that the view models hand to the use case. */
data class RequestBillPaymentDetailsParams(
    val path: String,
)
