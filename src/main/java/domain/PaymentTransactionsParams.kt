package domain

/** The payment transactions params that the view models hand to the use case. */
data class PaymentTransactionsParams(
    val cardUuid: String,
)
