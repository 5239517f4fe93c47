/*
 * Hides the error by setting isErrorVisible to false and copies every other state field unchanged.
 */
package ro.fenbeto.p2p.viewmodel

import shared.Value
import o.ConfirmP2pMoneyAccountState as ViewState

internal object ConfirmP2pMoneyAccountViewModelHandleEvent19 : Function1<ViewState, ViewState> {
    override fun invoke(state: ViewState): ViewState {
        return state.copy(isErrorVisible = Value(false))
    }
}
