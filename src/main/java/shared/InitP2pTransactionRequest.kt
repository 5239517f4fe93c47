package shared

/** The params of the request that the view models send with [InitP2pTransactionRequest]. */
data class InitP2pTransactionRequest(val value: Any?)
