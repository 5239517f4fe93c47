/*
 * Builds a show view event from a copy of the carrier model whose fromAccount is replaced by the
 * Account taken from the view model's current state.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.Account
import shared.FormField
import shared.PaymentConfirmationState
import shared.ViewEvent

import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel

internal class ShowTransferConfirmationEvent(
    private val model: TransactionBetweenAccountsCarrierModel,
    private val viewModel: PaymentConfirmationBetweenAccountsViewModel
) : () -> ViewEvent {
    override fun invoke(): ViewEvent {
        // State is read when invoke runs, not at construction; a result that is not a FormField
        // holding an Account throws ClassCastException.
        val state: PaymentConfirmationState = viewModel.viewState.value
        return ViewEvent.Show(
            model.copy(
                fromAccount = (PaymentConfirmationState.dispatch(
                    arrayOf<Any>(state), 1883442669, -1883442669, System.identityHashCode(state)
                ) as FormField<*>).value as Account
            )
        )
    }
}
