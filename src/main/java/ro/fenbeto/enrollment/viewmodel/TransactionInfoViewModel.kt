/*
 * Compose view model for TransactionInfoState that starts from DEFAULT and leaves event handling
 * to its base class.
 */
package ro.fenbeto.enrollment.viewmodel

import common.TransactionInfoContract
import common.TransactionInfoState
import ro.fenbeto.commons.components.ComposeViewModel

class TransactionInfoViewModel :
    ComposeViewModel<TransactionInfoState, TransactionInfoContract.Event, TransactionInfoContract.Effect>() {
    override fun setInitialState(): TransactionInfoState {
        return TransactionInfoState.DEFAULT
    }

    override fun handleEvent(event: TransactionInfoContract.Event) {
        // Adds no handling of its own: every event goes to the base implementation.
        super.handleEvent(event)
    }
}
