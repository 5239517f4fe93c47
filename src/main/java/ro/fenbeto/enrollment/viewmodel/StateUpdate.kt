/*
 * Returns a copy of the given state whose isDestinationAccountDetailsVisible is marked touched and
 * takes its value from balance in the view model's current state, not from the argument s.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.FormField
import shared.PaymentConfirmationState

internal class StateUpdate(
    private val viewModel: PaymentConfirmationBetweenAccountsViewModel
) : (PaymentConfirmationState) -> PaymentConfirmationState {
    override fun invoke(s: PaymentConfirmationState): PaymentConfirmationState {
        return s.copy(
            isDestinationAccountDetailsVisible = FormField(
                viewModel.viewState.value.balance.value,
                touched = true
            )
        )
    }
}
