/*
 * When invoked, navigates to a scoped step for the given transfer model, always under the
 * new-payment scope.
 */
package o

import common.PaymentScope

import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

private class NewPaymentStepAction(
    private val navigate: (TransferEvent.Transfer.Step) -> Unit,
    private val model: AccountTransferMoneyCarrierModel,
) : () -> Unit {
    override fun invoke() {
        navigate(TransferEvent.Transfer.Step.Scoped(model, PaymentScope.NEW_PAYMENT_SCOPE))
    }
}
