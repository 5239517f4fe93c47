package common

import ro.fenbeto.feature_pago.model.ScannedBillPaymentModel
import shared.BaseUseCase

/**
 * Sends the result of paying a scanned bill (service, duration, authorisation code, period, receipt, status and
 * type) and answers the paid bill. Its data source is not in the tree, so the dependency-injection component binds
 * the implementation of [run]; [execute] binds the params and [UseCaseRun] runs it for a view model.
 */
interface SendBillScanResultUseCase : BaseUseCase<SendBillScanResultParams, ScannedBillPaymentModel, Nothing> {

    /** The sending of [params], ready to run. */
    fun execute(params: SendBillScanResultParams): UseCaseRun<SendBillScanResultParams, ScannedBillPaymentModel> =
        UseCaseRun(this, params)
}
