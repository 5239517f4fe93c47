/*
 * Copies the view state so that step-back is available, and unhandled, only when the event's card
 * is not blocked and funds were reported sufficient.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Slot
import domain.TransferConfirmContract.Event
import domain.ViewState

class BetweenCardsTransferConfirmViewModelHandleEvent13(private val event: Event.SelectCard, private val thereAreSufficientFunds: Boolean
) : (ViewState) -> ViewState {
    override fun invoke(algorithm: ViewState): ViewState =
        algorithm.copy(stepBack = Slot(available = !event.card().isBlocked() && thereAreSufficientFunds, handled = false))
}
