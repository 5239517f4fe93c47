/*
 * Lets a file be passed as a function call, forwarding it to getPDFBitmaps.
 */
package app.pago.rca.ui.pdf

import java.io.File

internal class FileReadyHandler(private val viewModel: PDFViewModel) {
    operator fun invoke(file: File) {
        viewModel.getPDFBitmaps(file)
    }
}
