package o

import shared.ViewState

/** The state of the pending P2P transaction screen: [pending] is the flag that the screen was opened with. */
data class PendingP2PTransactionState(val pending: Boolean) : ViewState
