/*
 * Closes the dialog by setting isDialogVisible to false; all other state fields are copied
 * unchanged.
 */
package ro.fenbeto.p2p.viewmodel

import shared.Value
import o.ConfirmP2pMoneyAccountState as ViewState

internal object ConfirmP2pMoneyAccountViewModelHandleEvent22 : Function1<ViewState, ViewState> {
    override fun invoke(state: ViewState): ViewState {
        return state.copy(isDialogVisible = Value(false))
    }
}
