/*
 * Feeds each showShowPDFButton emission to a ShowPdfButtonHandler for the screen; collectLatest
 * cancels an unfinished call when a newer emission arrives.
 */
package o

import ui.RcaSummaryScreen

import app.pago.rca.ui.summary.RcaSummaryViewModel
import kotlinx.coroutines.flow.collectLatest

class ShowPdfButtonCollector(
    private val viewModel: RcaSummaryViewModel,
    private val screen: RcaSummaryScreen,
) {
    suspend fun collect() {
        viewModel.showShowPDFButton.collectLatest(ShowPdfButtonHandler(screen)::invoke)
    }
}
