/*
 * Builds a close-saving view event carrying the accountNumber of the Account taken from the view
 * model's current state.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.FormField
import shared.PaymentConfirmationState
import shared.UploadMode
import shared.ViewEvent

import shared.Account

internal class CloseSavingEvent(
    private val viewModel: PaymentConfirmationBetweenAccountsViewModel
) : () -> ViewEvent {
    override operator fun invoke(): ViewEvent {
        // State is read each time invoke runs, so the event uses the latest value.
        val state: PaymentConfirmationState = viewModel.viewState.value
        // Throws ClassCastException unless the result is a FormField holding an Account.
        val accountNumber = ((PaymentConfirmationState.dispatch(
            arrayOf<Any>(state), 1883442669, -1883442669, System.identityHashCode(state)
        ) as FormField<*>).value as Account).accountNumber
        return ViewEvent.CloseSaving(UploadMode.CLOSE_SAVING, accountNumber)
    }
}
