/*
 * Pushes a fixed in-progress flag to the view's setPaymentInProgress each time it is invoked.
 */
package ro.fenbeto.feature_pago.viewmodel

import domain.ConfirmBillView

internal class InitiatePaymentAction(private val inProgress: Boolean) : (ConfirmBillView) -> Unit {
    override fun invoke(view: ConfirmBillView) {
        view.setPaymentInProgress(inProgress)
    }
}
