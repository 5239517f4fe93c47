package shared

/** The params of the request that the view models send with [RejectTransactionForm]. */
data class RejectTransactionForm(val reason: String)
