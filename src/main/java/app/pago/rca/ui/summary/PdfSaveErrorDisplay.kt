/*
 * Shows the activity's bottom error sheet with its default content, since no message is passed.
 */
package app.pago.rca.ui.summary

internal class PdfSaveErrorDisplay(
    private val viewModel: RcaSummaryViewModel,
) {
    suspend operator fun invoke() {
        viewModel.activityViewModel.showPagoBottomError()
    }
}
