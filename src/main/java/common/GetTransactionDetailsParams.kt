package common

/** The parameters of a request, as the screens build them: transactionAuthorizationId. */
data class GetTransactionDetailsParams(
    val transactionAuthorizationId: String?,
)
