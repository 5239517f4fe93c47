package o

/** Asks whether the P2P transaction [transactionUuid] of [amount], authorized with [backRef], was done. */
data class P2PThreeDSecureStatusParams(
    val amount: String,
    val backRef: String,
    val transactionUuid: String,
)
