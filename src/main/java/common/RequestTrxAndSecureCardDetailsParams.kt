package common

/** The parameters of request trx and secure card details. */
data class RequestTrxAndSecureCardDetailsParams(
    val productId: String,
)
