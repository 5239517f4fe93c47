/*
 * Reducer the submit handler uses when connected but the amount is not confirmed: it makes
 * isMobileApproveEditable true and keeps the button's current viewState value with progress
 * cleared.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.ConfirmationState
import domain.FieldState

internal class RcaPaymentConfirmationViewModelHandleEvent15_1_1(private val model: RcaPaymentConfirmationViewModel) : (ConfirmationState) -> ConfirmationState {
    override fun invoke(builder: ConfirmationState): ConfirmationState {
        return builder.copy(
            isMobileApproveEditable = FieldState(true),
            confirmButtonState = FieldState(model.viewState.value.confirmButtonState.value, isProgress = false),
        )
    }
}
