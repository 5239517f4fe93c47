/*
 * Recomputes whether the form can be submitted from the confirmed card's blocked flag, the amount
 * validity and the number of cards held in the view model's current state.
 */
package ro.fenbeto.p2p.viewmodel

import domain.ConfirmP2pMoneyEvent
import domain.ConfirmP2pMoneyState
import domain.Field
import domain.PaymentCard

class CardCountUpdate(
    private val event: ConfirmP2pMoneyEvent.Submit,
    private val isAmountValid: Boolean,
    private val viewModel: ConfirmP2pMoneyViewModel
) : (ConfirmP2pMoneyState) -> ConfirmP2pMoneyState {
    override fun invoke(state: ConfirmP2pMoneyState): ConfirmP2pMoneyState {
        // The event must be Confirmed, otherwise this cast throws.
        val card: PaymentCard = (event as ConfirmP2pMoneyEvent.Submit.Confirmed).card
        // Submission needs an unblocked card, a valid amount and exactly one card.
        return state.copy(
            canSubmit = Field(!card.isBlocked && isAmountValid && viewModel.viewState.value.cards.value.size == 1)
        )
    }
}
