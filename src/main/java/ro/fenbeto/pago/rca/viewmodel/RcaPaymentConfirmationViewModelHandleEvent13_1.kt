/*
 * Reducer that sets isMobileApproveEditable to true and rebuilds confirmButtonState from the
 * button value currently in the model's viewState, with its progress flag cleared.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.ConfirmationState
import domain.FieldState

internal class RcaPaymentConfirmationViewModelHandleEvent13_1(private val model: RcaPaymentConfirmationViewModel) : (ConfirmationState) -> ConfirmationState {
    override fun invoke(builder: ConfirmationState): ConfirmationState {
        return builder.copy(
            isMobileApproveEditable = FieldState(true),
            confirmButtonState = FieldState(model.viewState.value.confirmButtonState.value, isProgress = false),
        )
    }
}
