/*
 * Replaces the selected contact list in a view state copy with the list given at construction,
 * wrapped in a new Slot.
 */
package ro.fenbeto.p2p.viewmodel

import core.Slot
import core.PickContactViewState as ViewState
import ro.fenbeto.commons.model.TransactionContactModel

internal class P2PPickContactPersonViewModelHandleEvent14(
    private val selectedContactList: List<TransactionContactModel>
) : Function1<ViewState, ViewState> {

    override fun invoke(viewState: ViewState): ViewState {
        return viewState.copy(selectedContactPersonList = Slot(selectedContactList))
    }
}
