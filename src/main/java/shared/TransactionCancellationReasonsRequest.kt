package shared

/** Asks for the reasons for which the transaction [transactionUuid] may be cancelled. */
data class TransactionCancellationReasonsRequest(val transactionUuid: String)
