package common

/** The parameters of a request, as the screens build them: isCompuSet, transactionId, txmData, deviceData. */
data class ConfirmTransactionParams(
    val isCompuSet: Boolean?,
    val transactionId: String?,
    val txmData: Any?,
    val deviceData: Any?,
)
