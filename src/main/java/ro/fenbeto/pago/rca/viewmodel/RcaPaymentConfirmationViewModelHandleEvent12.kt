package ro.fenbeto.pago.rca.viewmodel

import domain.ConfirmationState
import domain.FieldState

/**
 * Returns a copy of the confirmation state with isMobileApproveEditable replaced by a FieldState
 * holding false.
 */
internal object RcaPaymentConfirmationViewModelHandleEvent12 : (ConfirmationState) -> ConfirmationState {
    override fun invoke(builder: ConfirmationState): ConfirmationState = builder.copy(
        isMobileApproveEditable = FieldState(false),
    )
}
