/*
 * Copies the view state so that the swapped slot holds a pair of true and the event's details;
 * HandleEvent19 resets this pair.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Slot
import domain.TransferConfirmContract.Event
import domain.ViewState
import kotlin.Pair

class BetweenCardsTransferConfirmViewModelHandleEvent18(
    private val event: Event.Details
) : (ViewState) -> ViewState {
    override fun invoke(algorithm: ViewState): ViewState =
        algorithm.copy(showSwapped = Slot(available = Pair(true, event.details())))
}
