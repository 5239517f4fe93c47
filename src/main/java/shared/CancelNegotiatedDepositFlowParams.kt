package shared

/** Params of the cancellation of the flow of a negotiated deposit: the [id] of the deposit whose flow is cancelled, when the screen names one. */
data class CancelNegotiatedDepositFlowParams(val id: String? = null)
