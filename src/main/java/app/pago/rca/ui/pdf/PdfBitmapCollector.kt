/*
 * Takes (weak bitmap, page number) pairs and passes each one whose bitmap is still reachable to
 * the view model's _sendItem as a PDFListModel.
 */
package app.pago.rca.ui.pdf

import android.graphics.Bitmap
import app.pago.rca.domain.models.PDFListModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector

internal class PdfBitmapCollector(private val viewModel: PDFViewModel) : FlowCollector<Pair<WeakReference<Bitmap>, Int>> {
    override suspend fun emit(value: Pair<WeakReference<Bitmap>, Int>) {
        val (reference, page) = value
        // Pages whose bitmap was already collected are skipped
        if (reference.get() != null) {
            // For page 3 the model gets the text "3"; the bitmap stays weakly held, so it may
            // still be cleared later.
            viewModel._sendItem.emit(
                PDFListModel(page.toString(), reference)
            )
        }
    }
}
