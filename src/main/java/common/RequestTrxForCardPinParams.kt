package common

/** The parameters of request trx for card pin. */
data class RequestTrxForCardPinParams(
    val write: Any?,
)
