/*
 * Reducer the submit handler uses when the network is not connected: keeps the confirm button's
 * current viewState value and clears its progress flag.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.ConfirmationState
import domain.FieldState

internal class RcaPaymentConfirmationViewModelHandleEvent15_1_2(private val model: RcaPaymentConfirmationViewModel) : (ConfirmationState) -> ConfirmationState {
    override fun invoke(builder : ConfirmationState): ConfirmationState {
        return builder.copy(
            confirmButtonState = FieldState(model.viewState.value.confirmButtonState.value, isProgress = false),
        )
    }
}
