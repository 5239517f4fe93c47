/*
 * Unticks the confirmation checkbox when the view model flags a forced uncheck; false values are
 * ignored.
 */
package o

import kotlinx.coroutines.flow.collectLatest

private suspend fun CarSummaryFragment.observeForceUncheck() {
    viewModel.forceUncheckConfirmationCB.collectLatest { forceUncheck ->
        if (forceUncheck) binding.confirmationCheckBox.isChecked = false
    }
}
