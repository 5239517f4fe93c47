package o

/**
 * The authorization of a P2P 3-D Secure operation as the server gives it back: the [backRef] and the [transactionUuid]
 * that the check of the transaction sends again.
 */
data class AuthorizationUrlResult(
    private val backRef: String,
    private val transactionUuid: String,
) {
    /** The back reference of the authorization. */
    fun backRef(): String = backRef

    /** The id of the transaction that the authorization is for. */
    fun transactionUuid(): String = transactionUuid
}
