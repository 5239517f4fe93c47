package common

import shared.ViewState

/** State of the transaction information screen: a static page with no data of its own. */
class TransactionInfoState : ViewState {
    companion object {
        @JvmField
        val DEFAULT = TransactionInfoState()
    }
}
