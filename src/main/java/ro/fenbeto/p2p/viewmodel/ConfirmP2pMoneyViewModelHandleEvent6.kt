package ro.fenbeto.p2p.viewmodel

import common.P2pError
import common.P2pEvent
import common.UiValue

/**
 * Maps any value to the [P2pEvent.Read] event.
 */
private object ConfirmP2pMoneyViewModelHandleEvent6 : ((UiValue<P2pError>) -> P2pEvent.Read) {
    /**
     * The argument is ignored, so every input yields the same Read.Default value.
     */
    override fun invoke(available: UiValue<P2pError>): P2pEvent.Read {
        return P2pEvent.Read.Default
    }
}
