/*
 * True when the authorization field has internalDataFlag set or is loaded; progress alone gives
 * false.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.FieldState

internal object RcaPaymentConfirmationViewModelHandleEvent14_1 : (FieldState<Boolean>) -> Boolean {
    override fun invoke(isUserAuthorized: FieldState<Boolean>): Boolean {
        return isUserAuthorized.internalDataFlag || isUserAuthorized.isLoaded
    }
}
