/*
 * Reducer holding one OutboundTransactionModel; applied to a P2pMoneyState, it returns a copy
 * carrying that model.
 */
package ro.fenbeto.p2p.viewmodel

import common.P2pMoneyState
import common.UiValue
import ro.fenbeto.commons.model.OutboundTransactionModel

/**
 * State transition: store the [OutboundTransactionModel] in [requestMoneyTransaction].
 */
private class ConfirmP2pMoneyViewModelOnCreate211(
    private val transactionModel: OutboundTransactionModel
) : (P2pMoneyState) -> P2pMoneyState {
    override fun invoke(it: P2pMoneyState): P2pMoneyState {
        // isLoading = false turns the wrapped value's loading flag off; other fields stay
        // unchanged.
        return it.copy(requestMoneyTransaction = UiValue(transactionModel, isLoading = false))
    }
}
