/*
 * Bill-viewer view model that downloads an invoice PDF into its state.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.BillViewerState
import domain.DownloadPdfUseCase
import domain.PdfRequest
import domain.PdfViewer
import domain.setState
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.businessmodel.pago.model.InvoiceModel

class PagoBillViewerViewModel @CapturePresenterstartLivenessProcessing2 constructor(private val downloadPdfUseCase: DownloadPdfUseCase) :
    DataModelViewModel<BillViewerState>(), PdfViewer {

    /**
     * Sends a PdfRequest with the invoice id and login UUID to the download use case; collectPdf's
     * callback puts the received file into state via showPdf.
     */
    override fun requestPdf(model: InvoiceModel) {
        downloadPdfUseCase
            .execute(PdfRequest(model.invoiceId, model.loginUuid))
            .collectPdf(this) { file ->
                setState { showPdf(file) }
            }
    }
}
