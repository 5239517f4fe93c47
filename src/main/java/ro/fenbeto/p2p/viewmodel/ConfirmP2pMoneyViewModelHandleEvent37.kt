package ro.fenbeto.p2p.viewmodel

import common.P2pMoneyState
import common.UiValue

/**
 * State transition: reset [transactionResult] to a false flag with an empty message.
 */
private object ConfirmP2pMoneyViewModelHandleEvent37 : (P2pMoneyState) -> P2pMoneyState {
    /**
     * This overwrites any earlier result, including a stored success message, with a false flag.
     */
    override fun invoke(x: P2pMoneyState): P2pMoneyState {
        return x.copy(transactionResult = UiValue(false to ""))
    }
}
