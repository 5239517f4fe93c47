/*
 * Copies the view state with the sufficient-funds slot set from the event's flag, replacing the
 * old slot with one built from that flag alone.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Slot
import domain.TransferConfirmContract.Event
import domain.ViewState

class BetweenCardsTransferConfirmViewModelHandleEvent15(
    private val event: Event.HasFunds
) : (ViewState) -> ViewState {
    override fun invoke(algorithm: ViewState): ViewState =
        algorithm.copy(hasSufficientFunds = Slot(available = event.hasFunds()))
}
