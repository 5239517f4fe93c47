/*
 * Routes the result of a policy PDF download. On success, the response body is written out and the
 * result is given to the view model to save and show under the given uuid. Loading and error
 * results go to the activity view model.
 */
package app.pago.rca.ui.summary

import app.pago.core.sdkApi.PagoResult
import okhttp3.ResponseBody

internal class PolicyPdfResultHandler(
    private val viewModel: RcaSummaryViewModel,
    private val uuid: String,
) {
    suspend operator fun invoke(result: PagoResult<ResponseBody>) {
        when (result) {
            is PagoResult.Success -> viewModel.saveFileAndShowPDF(uuid, result.data.write())
            is PagoResult.Loading -> viewModel.activityViewModel.displayLoading(result.isLoading)
            is PagoResult.Error -> viewModel.activityViewModel.handlePagoError(result.error)
        }
    }
}
