package shared

/** The params of the request that the view models send with [TransferDetailsParams]. */
data class TransferDetailsParams(val transactionId: String)
