/*
 * Returns a copy of the pick-contact view state with isConfirmed set to true and the other fields
 * unchanged.
 */
package ro.fenbeto.p2p.viewmodel

import core.PickContactViewState as ViewState

internal object P2PPickContactPersonViewModelHandleEvent13 : Function1<ViewState, ViewState> {

    override fun invoke(viewState: ViewState): ViewState {
        return viewState.copy(isConfirmed = true)
    }
}
