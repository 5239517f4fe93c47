/*
 * Reducer that derives confirmButtonState from the authorization field, testing its flags in a
 * fixed order where the first match wins.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.ConfirmationState
import domain.FieldState

internal object RcaPaymentConfirmationViewModelHandleEvent14_4 :
        (ConfirmationState, FieldState<Boolean>) -> ConfirmationState {
    override fun invoke(
        builder: ConfirmationState,
        isUserAuthorized: FieldState<Boolean>,
    ): ConfirmationState =
        when {
            isUserAuthorized.isProgress -> {
                builder.copy(
                    confirmButtonState = FieldState(false, isProgress = true),
                )
            }
            // Reached only when not in progress; a set internalDataFlag disables the button even
            // if the field is also loaded.
            isUserAuthorized.internalDataFlag -> {
                builder.copy(
                    confirmButtonState = FieldState(false, isProgress = false),
                )
            }
            isUserAuthorized.isLoaded -> {
                builder.copy(
                    confirmButtonState = FieldState(true, isProgress = false),
                )
            }
            else -> {
                // No flag matched, so the state comes back as an unchanged copy.
                builder.copy()
            }
        }
}
