/*
 * Passes every file emitted by the view model's showPDF flow to the PDF viewer, opened against
 * this activity.
 */
package app.pago.rca.ui.container

import common.FlowHelpers

import common.PdfLauncher

internal suspend fun PagoRcaActivity.collectPdf() {
    FlowHelpers.collectLatestIn(viewModel.showPDF) { file ->
        PdfLauncher.viewer.open(this@collectPdf, file)
    }
}
