package shared

/** Params of the cancellation of the flow of a negotiated deposit: it needs none. */
class CancelNegotiatedDepositFlowParams
