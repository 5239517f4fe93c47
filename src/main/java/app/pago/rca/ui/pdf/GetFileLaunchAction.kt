/*
 * Starts a coroutine in the view model's scope that shows the bottom error on the activity view
 * model.
 */
package app.pago.rca.ui.pdf

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class GetFileLaunchAction(private val viewModel: PDFViewModel) {
    operator fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.activityViewModel.showPagoBottomError()
        }
    }
}
