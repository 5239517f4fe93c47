/*
 * True when the authorization field is in progress, has internalDataFlag set, or is loaded.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.FieldState

internal object RcaPaymentConfirmationViewModelHandleEvent14_2 : (FieldState<Boolean>) -> Boolean {
    override fun invoke(isUserAuthorized: FieldState<Boolean>): Boolean {
        return isUserAuthorized.isProgress || isUserAuthorized.internalDataFlag || isUserAuthorized.isLoaded
    }
}
