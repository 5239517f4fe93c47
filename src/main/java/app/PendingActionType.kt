/*
 * Names the one pending action to act on, which from() picks out of the server's flags by a fixed
 * precedence.
 */
package app

/** The one pending action that the app handles first, in this order of precedence. */
enum class PendingActionType {
    CALL_CENTER,
    ONLINE_TRANSACTION,
    P2P,
    FX_NEGOTIATED,
    DEPOSIT_NEGOTIATED,
    NONE;

    companion object {
        @JvmStatic
        fun from(
            hasCallCenterAction: Boolean,
            hasFxNegotiation: Boolean,
            hasDepositNegotiation: Boolean,
            p2pAction: Boolean?,
            onlineTransaction: Boolean?,
        ): PendingActionType = when {
            // The first true check wins, for example call center and online transaction both set
            // give CALL_CENTER. A null p2pAction or onlineTransaction counts as false, and all
            // false gives NONE.
            hasCallCenterAction -> CALL_CENTER
            onlineTransaction == true -> ONLINE_TRANSACTION
            p2pAction == true -> P2P
            hasFxNegotiation -> FX_NEGOTIATED
            hasDepositNegotiation -> DEPOSIT_NEGOTIATED
            else -> NONE
        }
    }
}
