/*
 * Adds a ready-made transaction contact to the selected list carried by a ContactClicked event,
 * then stores that list, wrapped in a new Slot, in a view state copy.
 */
package ro.fenbeto.p2p.viewmodel

import core.PickEvents
import core.Slot
import core.PickContactViewState as ViewState
import ro.fenbeto.commons.model.TransactionContactModel

internal class P2PPickContactPersonViewModelHandleEvent10(
    private val event: PickEvents.Event,
    private val transactionContactModel: TransactionContactModel
) : Function1<ViewState, ViewState> {

    override fun invoke(viewState: ViewState): ViewState {
        // The cast throws ClassCastException for any other event type.
        val list = (event as PickEvents.Event.ContactClicked).selectedContacts
        list.add(transactionContactModel)
        return viewState.copy(selectedContactPersonList = Slot(list))
    }
}
