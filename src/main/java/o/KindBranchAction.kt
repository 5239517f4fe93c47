/*
 * On invocation, branches on the action kind it was built with. The Currency kind navigates to a
 * currency-payment scoped step for the model, and every other kind reports that input is done.
 */
package o

import common.PaymentScope

import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

private class KindBranchAction(
    private val kind: ActionKind,
    private val navigate: (TransferEvent.Transfer.Step) -> Unit,
    private val model: AccountTransferMoneyCarrierModel,
    private val onInput: (TransferEvent.Input) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (kind == ActionKind.Currency) {
            navigate(TransferEvent.Transfer.Step.Scoped(model, PaymentScope.CURRENCY_PAYMENT_SCOPE))
        } else {
            onInput(TransferEvent.Input.Done)
        }
    }
}
