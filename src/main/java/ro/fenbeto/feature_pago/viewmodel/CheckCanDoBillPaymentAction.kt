/*
 * Passes a flag fixed at construction to the view's setCanDoBillPayment when invoked.
 */
package ro.fenbeto.feature_pago.viewmodel

import domain.ConfirmBillView

internal class CheckCanDoBillPaymentAction(private val enabled: Boolean) : (ConfirmBillView) -> Unit {
    override fun invoke(view: ConfirmBillView) {
        view.setCanDoBillPayment(enabled)
    }
}
