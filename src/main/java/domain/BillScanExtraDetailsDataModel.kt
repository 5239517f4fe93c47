package domain

import ro.fenbeto.feature_pago.model.ScannedBillPaymentModel

/** Data model of the bill scan extra details screen: the bill that the sent scan result was read into. */
class BillScanExtraDetailsDataModel {
    var scannedBill: ScannedBillPaymentModel? = null
        private set

    fun onScanResultSent(model: ScannedBillPaymentModel) {
        scannedBill = model
    }
}
