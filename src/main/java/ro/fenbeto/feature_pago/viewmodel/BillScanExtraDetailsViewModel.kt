/*
 * Handles the screen for extra details after a bill scan. It submits the scan result through one
 * use case and updates the setup status through another, both run via ExecutableTask.execute. The
 * submitted result is folded into the BillScanExtraDetailsDataModel with onScanResultSent. The
 * status update runs the use case but leaves the model unchanged.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.BillScanExtraDetailsActions
import domain.BillScanExtraDetailsDataModel
import domain.DataModelAccess
import domain.ExecutableTask
import domain.InjectConstructor
import domain.SendBillScanResultParams
import domain.SendBillScanResultUseCase
import domain.UpdatePagoSetupStatusUseCase
import ro.fenbeto.feature_pago.model.ScannedBillPaymentModel
import java.math.BigDecimal

class BillScanExtraDetailsViewModel @InjectConstructor constructor(
    private val sendBillScanResultUseCase: SendBillScanResultUseCase,
    private val updatePagoSetupStatusUseCase: UpdatePagoSetupStatusUseCase,
) : DataModelViewModel<BillScanExtraDetailsDataModel>(), BillScanExtraDetailsActions {

    /**
     * amount, paymentIdentifier and paymentSubtype may be null and are forwarded unchanged.
     */
    override fun sendScanResult(
        barCode: String,
        currencyIso: Int,
        iban: String,
        beneficiaryName: String,
        amount: BigDecimal?,
        paymentIdentifier: String?,
        paymentSubtype: String?,
    ) {
        val transform = { model: ScannedBillPaymentModel ->
            DataModelAccess.update(this) transform2@{ dataModel: BillScanExtraDetailsDataModel ->
                return@transform2 dataModel.onScanResultSent(model)
            }
        }
        // The parameter order differs from this method's signature, with beneficiaryName placed
        // last, so keep the two aligned when editing.
        val data = SendBillScanResultParams(
            barCode,
            currencyIso,
            iban,
            amount,
            paymentIdentifier,
            paymentSubtype,
            beneficiaryName,
        )
        ExecutableTask.execute(
            sendBillScanResultUseCase.createTask(data),
            this,
            null,
            transform,
            2,
        )
    }

    override fun updatePagoSetupStatusUseCase() {
        // The result is Unit; the callback only reads the current data model and changes nothing.
        val transform = { _: Unit ->
            DataModelAccess.current(this)
        }
        ExecutableTask.execute(
            updatePagoSetupStatusUseCase,
            this,
            null,
            transform,
            2,
        )
    }
}
