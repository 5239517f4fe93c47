package common

/** The parameters of a request, as the screens build them: transactionId. */
data class ClearThreeDsPendingTransactionParams(
    val transactionId: String?,
)
