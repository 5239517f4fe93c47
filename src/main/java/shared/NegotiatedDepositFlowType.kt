package shared

/** The flow that a negotiated deposit goes on with, as the server names it in [type]. */
data class NegotiatedDepositFlowType(val type: String)
