package domain

/** The send default payment card params that the view models hand to the use case. */
data class SendDefaultPaymentCardParams(
    val panId: Any?,
)
