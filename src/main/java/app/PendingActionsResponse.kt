package app

/** The actions waiting for the user, as the server lists them. */
data class PendingActionsResponse(
    val callCenterAction: CallCenterAction? = null,
    val fxNegotiation: FxNegotiation? = null,
    val depositNegotiation: DepositNegotiation? = null,
    val p2pAction: Boolean? = null,
    val onlineTransaction: Boolean? = null,
) {
    data class CallCenterAction(val id: String? = null)

    data class FxNegotiation(val id: String? = null, val reference: String? = null)

    data class DepositNegotiation(val id: String? = null)
}
