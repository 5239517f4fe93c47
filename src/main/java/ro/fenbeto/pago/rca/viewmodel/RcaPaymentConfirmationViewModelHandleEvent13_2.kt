/*
 * Reducer that keeps the confirm button's current value, read from the model's viewState, and sets
 * its progress flag to false; nothing else changes.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.ConfirmationState
import domain.FieldState

internal class RcaPaymentConfirmationViewModelHandleEvent13_2(private val model: RcaPaymentConfirmationViewModel) : (ConfirmationState) -> ConfirmationState {
    override fun invoke(builder: ConfirmationState): ConfirmationState {
        return builder.copy(
            confirmButtonState = FieldState(model.viewState.value.confirmButtonState.value, isProgress = false),
        )
    }
}
