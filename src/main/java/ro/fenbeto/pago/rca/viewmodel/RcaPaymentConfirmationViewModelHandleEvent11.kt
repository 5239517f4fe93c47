package ro.fenbeto.pago.rca.viewmodel

import domain.ConfirmationState
import domain.FieldState

/**
 * Returns a copy of the confirmation state whose isUserAuthorized is a FieldState holding true.
 */
internal object RcaPaymentConfirmationViewModelHandleEvent11 : (ConfirmationState) -> ConfirmationState {
    override fun invoke(builder: ConfirmationState): ConfirmationState = builder.copy(
        isUserAuthorized = FieldState(true),
    )
}
