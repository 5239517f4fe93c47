package common

/** The parameters of mark transaction as read. */
data class MarkTransactionAsReadParams(
    val transactionAuthorizationId: String,
)
