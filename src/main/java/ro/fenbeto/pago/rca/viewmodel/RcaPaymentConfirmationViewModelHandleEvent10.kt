package ro.fenbeto.pago.rca.viewmodel

import domain.ConfirmationState
import domain.FieldState

/**
 * Returns a copy of the confirmation state with isUserAuthorized set to a FieldState holding
 * false.
 */
internal object RcaPaymentConfirmationViewModelHandleEvent10 : (ConfirmationState) -> ConfirmationState {
    override fun invoke(builder: ConfirmationState): ConfirmationState = builder.copy(
        isUserAuthorized = FieldState(false),
    )
}
