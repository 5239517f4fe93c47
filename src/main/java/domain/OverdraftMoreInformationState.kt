package domain

/**
 * The data model of the overdraft more information screen: whether the data were sent, whether the screen may move
 * to the next step and the CNP of the wallet; null until the answers came back.
 */
class OverdraftMoreInformationState {
    private var sent: Boolean? = null

    private var nextStepAllowed: Boolean? = null

    private var walletCnp: String? = null

    /** Whether the personal data were sent; null while no answer has come back. */
    fun getSent(): Boolean? = sent

    /** Stores the answer of the saving. */
    fun setSent(sent: Boolean) {
        this.sent = sent
    }

    /** Whether the screen may move to the next step; null while no check has come back. */
    fun getNextStepAllowed(): Boolean? = nextStepAllowed

    /** Stores the outcome of the network check. */
    fun setNextStepAllowed(nextStepAllowed: Boolean) {
        this.nextStepAllowed = nextStepAllowed
    }

    /** The CNP of the wallet; null until it was read. */
    fun getWalletCnp(): String? = walletCnp

    /** Stores the CNP of the wallet. */
    fun setWalletCnp(walletCnp: String?) {
        this.walletCnp = walletCnp
    }
}
