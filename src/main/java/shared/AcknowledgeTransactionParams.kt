package shared

/** Params of the acknowledgement of the P2P transaction [transactionId]. */
data class AcknowledgeTransactionParams(val transactionId: String)
