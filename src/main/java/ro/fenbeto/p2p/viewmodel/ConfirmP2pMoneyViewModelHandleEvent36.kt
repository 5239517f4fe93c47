package ro.fenbeto.p2p.viewmodel

import common.P2pEvent
import common.P2pMoneyState
import common.UiValue

/**
 * State transition: store a true flag and the message of the success event in [transactionResult].
 */
private class ConfirmP2pMoneyViewModelHandleEvent36(
    private val event: P2pEvent.Result
) : (P2pMoneyState) -> P2pMoneyState {
    /**
     * The cast to Success throws ClassCastException for any other Result subtype, so call this
     * only on success.
     */
    override fun invoke(it: P2pMoneyState): P2pMoneyState {
        return it.copy(transactionResult = UiValue(true to (event as P2pEvent.Result.Success).message()))
    }
}
