package common

/** The p2p transaction result that its callers hand on; they read the members below. */
class P2pTransactionResult(
    private val failure: Boolean = false,
    private val available: Boolean = false,
) {
    fun isFailure(): Boolean = failure

    fun isAvailable(): Boolean = available
}
