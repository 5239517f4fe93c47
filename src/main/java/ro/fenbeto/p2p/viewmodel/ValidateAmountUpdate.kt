/*
 * Applies an amount check to the state: it stores the validation pair, recomputes whether
 * submission is allowed and records insufficient funds in the FX message field.
 */
package ro.fenbeto.p2p.viewmodel

import domain.ConfirmP2pMoneyEvent
import domain.ConfirmP2pMoneyState
import domain.Field
import domain.PaymentCard

class ValidateAmountUpdate(
    private val event: ConfirmP2pMoneyEvent.Submit,
    private val isAmountValid: Boolean,
    private val viewModel: ConfirmP2pMoneyViewModel,
    private val thereAreSufficientFunds: Boolean,
    private val pair: Pair<Boolean, String>
) : (ConfirmP2pMoneyState) -> ConfirmP2pMoneyState {
    override fun invoke(state: ConfirmP2pMoneyState): ConfirmP2pMoneyState {
        val card: PaymentCard = (event as ConfirmP2pMoneyEvent.Submit.Confirmed).card
        // Submission is allowed only with an unblocked card, a valid amount, enough funds, and
        // either the current canSubmit or a transfer; the event must be Confirmed.
        return state.copy(
            amountValidationStatus = Field(pair),
            canSubmit = Field(!card.isBlocked && isAmountValid && (viewModel.viewState.value.canSubmit.value || (event as ConfirmP2pMoneyEvent.Submit.Confirmed).isTransfer) && thereAreSufficientFunds, shouldShowNoFundsError = false),
            transferFxMessageAvailable = Field(Pair(false, !thereAreSufficientFunds))
        )
    }
}
