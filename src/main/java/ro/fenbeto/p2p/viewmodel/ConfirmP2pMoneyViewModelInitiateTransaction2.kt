package ro.fenbeto.p2p.viewmodel

import common.P2pMoneyState
import common.P2pTransactionResult
import common.UiValue

/**
 * State transition: clear the loading and submitting flags and store in
 * [requestP2pTransactionHandle] whether the transaction result did not fail.
 */
private object ConfirmP2pMoneyViewModelInitiateTransaction2 : (P2pMoneyState, UiValue<P2pTransactionResult>) -> P2pMoneyState {
    override fun invoke(
        state: P2pMoneyState,
        available: UiValue<P2pTransactionResult>
    ): P2pMoneyState {
        // Loading and submitting both end whatever the outcome, and the handle flag is false only
        // when isFailure reports true.
        return (state).copy(
            isLoading = UiValue(false),
            requestP2pTransactionHandle = UiValue(!available.isFailure()),
            isSubmitting = UiValue(false)
        )
    }
}
