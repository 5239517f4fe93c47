package common

/** The parameters of a request, as the screens build them: transactionId. */
data class GetRrnForTransactionParams(
    val transactionId: String?,
)
