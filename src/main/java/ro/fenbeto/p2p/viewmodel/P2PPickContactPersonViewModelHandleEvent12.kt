/*
 * Returns a copy of the view state with dialogVisible set to Slot(true), leaving every other field
 * unchanged.
 */
package ro.fenbeto.p2p.viewmodel

import core.Slot
import core.ViewState

internal object P2PPickContactPersonViewModelHandleEvent12 : Function1<ViewState, ViewState> {

    override fun invoke(viewState: ViewState): ViewState {
        return viewState.copy(dialogVisible = Slot(true))
    }
}
