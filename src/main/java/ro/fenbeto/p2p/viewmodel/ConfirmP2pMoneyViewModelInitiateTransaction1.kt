package ro.fenbeto.p2p.viewmodel

import common.P2pTransactionResult
import common.UiValue

/**
 * Guard predicate: returns true when the transaction result is not available.
 */
private object ConfirmP2pMoneyViewModelInitiateTransaction1 : (UiValue<P2pTransactionResult>) -> Boolean {
    override fun invoke(available: UiValue<P2pTransactionResult>): Boolean {
        // This negates isAvailable, so any value not yet available passes the guard.
        return !available.isAvailable()
    }
}
