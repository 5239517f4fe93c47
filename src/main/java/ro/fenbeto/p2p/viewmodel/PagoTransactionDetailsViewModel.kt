/*
 * Loads an HCE card and deletes a payment, each for a given payment id, and writes each successful
 * result into PagoState. Its setState blocks assign state fields in place instead of copying.
 */
package ro.fenbeto.p2p.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.DeletePagoTransactionUseCase
import o.GetMatrixHceCardUseCase
import domain.MatrixHceCardParams
import domain.PagoState
import javax.inject.Inject

internal class PagoTransactionDetailsViewModel
@Inject constructor(
    private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase,
    private val deletePagoTransactionUseCase: DeletePagoTransactionUseCase
) : DataModelViewModel<PagoState>(), PagoContract {

    override fun getCardDetails(paymentId: String) {
        getMatrixHceCardUseCase(MatrixHceCardParams(paymentId))
            .on(onSuccess = {
                setState {
                    matrixHCECard = it
                }
            })
    }

    override fun deletePayment(paymentId: String?) {
        // A null id is passed on as an empty string. Only success updates isPaymentDeleted.
        deletePagoTransactionUseCase(paymentId ?: "")
            .on(onSuccess = {
                setState {
                    isPaymentDeleted = it
                }
            })
    }


}
