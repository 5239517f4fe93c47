/*
 * Applies a card slot to the view state. A forced event stores it as the destination card.
 * Otherwise it becomes the selected card, and sufficient funds is reset to unavailable.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Card
import domain.Slot
import domain.TransferConfirmContract.Event
import domain.ViewState

class BetweenCardsTransferConfirmViewModelHandleEvent3(
    private val event: Event.SetToCard
) : (ViewState, Slot<Card>) -> ViewState {
    override fun invoke(algorithm: ViewState, available: Slot<Card>): ViewState {
        return if (event.isForced) algorithm.copy(toCard = available)
                else algorithm.copy(hasSufficientFunds = Slot(available = false), selectedCard = available)
    }
}
