/*
 * Reducer holding one TransactionScope; applied to a P2pMoneyState, it returns an updated copy.
 */
package ro.fenbeto.p2p.viewmodel

import common.P2pMoneyState
import common.TransactionScope
import common.UiValue

/**
 * State transition: store the [TransactionScope] in [transactionScope].
 */
private class ConfirmP2pMoneyViewModelOnCreate1(
    private val transactionScope: TransactionScope
) : (P2pMoneyState) -> P2pMoneyState {
    override fun invoke(it: P2pMoneyState): P2pMoneyState {
        // Only transactionScope is replaced; other fields keep their input values.
        return it.copy(transactionScope = UiValue(transactionScope))
    }
}
