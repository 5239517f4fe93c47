/*
 * Decides what follows a documents request: either show a remote info note or go straight to the
 * offers page. Loading results only toggle the indicator.
 */
package app.pago.rca.ui.summary

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.data.dto.PagoRcaDocumentsResponseDto

internal class RemoteRcaInfoNoteHandler(
    private val viewModel: RcaSummaryViewModel,
) {
    suspend operator fun invoke(result: PagoResult<PagoRcaDocumentsResponseDto>) {
        when (result) {
            is PagoResult.Success -> result.data.html?.takeIf(String::isNotEmpty)?.also { html -> viewModel.showRemoteRcaInfoNote(html) }
                                         ?: viewModel.navigateToRcaOffersPageFragment()

            is PagoResult.Error -> viewModel.navigateToRcaOffersPageFragment()
            is PagoResult.Loading -> viewModel.activityViewModel.displayLoading(result.isLoading)
        }
    }
}
