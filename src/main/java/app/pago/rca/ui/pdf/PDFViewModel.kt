package app.pago.rca.ui.pdf

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.PDFListModel
import common.PdfRenderWrapper
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okio.buffer
import okio.sink

/**
 * The PDF screen's view model: it downloads the document at [pdfUrl] into the cache once, then renders its pages and
 * sends them one by one as list items; a failed download shows the Pago error sheet.
 */
class PDFViewModel(
    val activityViewModel: PagoActivityViewModel,
    private val context: Context,
    private val pdfRenderWrapper: PdfRenderWrapper,
    private val pdfUrl: String,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    internal val _sendItem = MutableSharedFlow<PDFListModel>()
    val sendItem = _sendItem.asSharedFlow()

    fun initFlow() {
        viewModelScope.launch(dispatcher) {
            CheckIfFileExistsAction(this@PDFViewModel).run()
        }
    }

    /** Takes the cached copy of the document, or downloads it first; the pages are then rendered. */
    suspend fun getFile() {
        val file = File(context.cacheDir, "pdf_" + Integer.toHexString(pdfUrl.hashCode()) + ".pdf")
        if (!file.exists()) {
            val part = File(file.path + ".part")
            try {
                GetBufferedSourceAction(pdfUrl).getPDF().use { source ->
                    part.sink().buffer().use { it.writeAll(source) }
                }
                part.renameTo(file)
            } catch (e: IOException) {
                part.delete()
                GetFileLaunchAction(this)()
                return
            } catch (e: IllegalStateException) {
                part.delete()
                GetFileLaunchAction(this)()
                return
            }
        }
        FileReadyHandler(this)(file)
    }

    fun getPDFBitmaps(file: File) {
        viewModelScope.launch(dispatcher) {
            pdfRenderWrapper.read(Uri.fromFile(file)).collect(PdfBitmapCollector(this@PDFViewModel))
        }
    }
}
