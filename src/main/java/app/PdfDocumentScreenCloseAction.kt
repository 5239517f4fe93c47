/*
 * When invoked, closes the PDF screen through ResultScreen with result code -1.
 */
package app

import kotlin.jvm.internal.Lambda

internal class PdfDocumentScreenCloseAction(
    private val format: PdfDocumentScreen,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ResultScreen.closeWithResult(format as ResultScreen, -1)
    }
}
