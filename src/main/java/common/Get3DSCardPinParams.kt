package common

/** The parameters of a request, as the screens build them: transaction, trxRefId, arg2. */
data class Get3DSCardPinParams(
    val transaction: Any?,
    val trxRefId: Any?,
    val arg2: Any?,
)
