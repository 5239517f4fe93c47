/*
 * Sends a fixed funds flag to the view and stores it in mHasEnoughFunds, which the payment-enabled
 * check reads.
 */
package ro.fenbeto.feature_pago.viewmodel

import domain.ConfirmBillView

internal class CheckCardFundsAction(
    private val enabled: Boolean,
    private val viewModel: ConfirmOneBillPaymentViewModel,
) : (ConfirmBillView) -> Unit {
    override fun invoke(view: ConfirmBillView) {
        view.setCardFunds(enabled)
        viewModel.mHasEnoughFunds.set(enabled)
    }
}
