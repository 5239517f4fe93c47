package common

/** The parameters of a request, as the screens build them: txnExpTimestamp, currentTimestamp. */
data class CheckTransactionExpiredParams(
    val txnExpTimestamp: Long?,
    val currentTimestamp: Long?,
)
