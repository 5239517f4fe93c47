package common

/** The parameters of a request, as the screens build them: isCompuSet, transactionId. */
data class ConfirmTransactionByIdParams(
    val isCompuSet: Boolean?,
    val transactionId: String?,
)
