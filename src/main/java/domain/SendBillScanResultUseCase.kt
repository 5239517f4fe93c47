package domain

import androidx.lifecycle.ViewModel
import ro.fenbeto.feature_pago.model.ScannedBillPaymentModel
import shared.BaseUseCase

/**
 * Send bill scan result: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation; [run] answers the bill read from the scan.
 */
interface SendBillScanResultUseCase : BaseUseCase<SendBillScanResultParams, ScannedBillPaymentModel, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The sending of [params], ready to run. */
    fun createTask(params: SendBillScanResultParams): ExecutableTask<ScannedBillPaymentModel> =
        ExecutableTask.of { run(params) }
}
