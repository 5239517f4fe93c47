package shared

/** The params of the request that the view models send with [InitP2pTransactionBody]. */
data class InitP2pTransactionBody(val contactForms: Any?)
