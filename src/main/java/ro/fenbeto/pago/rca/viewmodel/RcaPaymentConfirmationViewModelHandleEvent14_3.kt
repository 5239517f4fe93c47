/*
 * Maps the authorization field to a button state: Disabled.Default when internalDataFlag is set or
 * the field is not loaded, otherwise Enabled.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.FieldState
import domain.PaymentEvent

internal object RcaPaymentConfirmationViewModelHandleEvent14_3 : (FieldState<Boolean>) -> PaymentEvent.ButtonState {
    override fun invoke(isUserAuthorized: FieldState<Boolean>): PaymentEvent.ButtonState {
        return if (isUserAuthorized.internalDataFlag || !isUserAuthorized.isLoaded) PaymentEvent.ButtonState.Disabled.Default else PaymentEvent.ButtonState.Enabled
    }
}
