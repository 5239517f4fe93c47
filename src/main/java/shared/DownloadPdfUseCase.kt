package shared

import androidx.lifecycle.ViewModel
import domain.PdfRequest
import java.io.File

/**
 * Download pdf: downloads the document of a bill as a pdf file. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] binds the request and
 * [Run.collectPdf] runs it for a view model.
 */
interface DownloadPdfUseCase : BaseUseCase<PdfRequest, File, Nothing> {

    /** The download of [request], ready to run. */
    fun execute(request: PdfRequest): Run = Run(this, request)

    /** The download of [useCase] for [request]. */
    class Run(private val useCase: DownloadPdfUseCase, private val request: PdfRequest) {
        /** Runs the download for [viewModel] and hands the downloaded file to [onResult]. */
        fun collectPdf(viewModel: ViewModel, onResult: (File) -> Unit) = useCase.launchFor(viewModel, request, null, onResult)
    }
}
