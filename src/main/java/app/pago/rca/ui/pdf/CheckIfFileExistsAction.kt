/*
 * Suspends until the view model's getFile call returns, adding nothing itself.
 */
package app.pago.rca.ui.pdf

internal class CheckIfFileExistsAction(private val viewModel: PDFViewModel) {
    suspend fun run() {
        viewModel.getFile()
    }
}
