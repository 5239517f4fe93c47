/*
 * Opens the leasing car dialog each time the view model emits, ignoring the emitted value.
 */
package o

import kotlinx.coroutines.flow.collectLatest

private suspend fun CarSummaryFragment.observeOpenLeasingCarDialog() {
    viewModel.openLeasingCarDialog.collectLatest {
        showLeasingCarDialog()
    }
}
