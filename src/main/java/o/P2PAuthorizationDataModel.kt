package o

/**
 * The data model of the P2P 3-D Secure authorization screen: the last authorization and whether the last checked
 * transaction was done, each null until its call came back.
 */
class P2PAuthorizationDataModel {
    private var authorization: AuthorizationUrlResult? = null
    private var transactionDone: Boolean? = null

    /** The last authorization; null while none came back. */
    fun authorization(): AuthorizationUrlResult? = authorization

    /** Whether the last checked transaction was done; null while no check came back. */
    fun transactionDone(): Boolean? = transactionDone

    /** Stores the authorization that came back. */
    fun onAuthorizationUrl(result: AuthorizationUrlResult) {
        authorization = result
    }

    /** Stores whether the checked transaction was done. */
    fun onTransactionChecked(done: Boolean) {
        transactionDone = done
    }
}
