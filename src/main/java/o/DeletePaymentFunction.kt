/*
 * Deletes the bound transaction through the screen's view model, then dismisses the object it is
 * invoked on.
 */
package o

import ro.fenbeto.p2p.model.PagoBillDetailModel
import ro.fenbeto.p2p.viewmodel.PagoTransactionDetailsViewModel

class DeletePaymentFunction(
    private val screen: HMacSP800DRBG,
    private val model: PagoBillDetailModel
) :
    (setBrandText) -> Unit {
    override fun invoke(model: setBrandText) = with(model) {
        (screen.viewModel() as PagoTransactionDetailsViewModel).deletePayment(this@DeletePaymentFunction.model.transactionUuid)
        dismiss()
    }
}
