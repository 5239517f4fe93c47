/*
 * Starts the collectors that keep a CarSummaryFragment in step with its car view model, each in
 * its own coroutine inside the given scope. Most collectors come from helper functions that return
 * a suspend block for launch, while a few are written inline. Because each runs as a separate
 * child job, a suspended collector does not hold up the others, and all of them stop when the
 * scope is cancelled.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CarSummaryFragment.CollectorLauncher(scope: CoroutineScope) {
    // The view model is read once here and shared by the helper calls below.
    val viewModel = carViewModel
    with(scope) {
        launch(
            block = observeModel(viewModel, this@CollectorLauncher)
        )

        launch(
            block = observeModelUpdates(viewModel, this@CollectorLauncher)
        )

        launch(
            block = observeModelChanges(viewModel, this@CollectorLauncher)
        )

        launch(
            block = observeBackEvents(viewModel, this@CollectorLauncher)
        )

        launch(
            block = observeFullyDrawn(viewModel, this@CollectorLauncher)
        )

        launch(
            block = observeComponentActivity(viewModel, this@CollectorLauncher)
        )

        launch(
            block = observeCancellable(viewModel, this@CollectorLauncher)
        )

        launch(
            block = observeModelEvents(viewModel, this@CollectorLauncher)
        )

        launch(
            block = observeModelMessages(viewModel, this@CollectorLauncher)
        )

        launch(
            block = observeRemoteActions(viewModel, this@CollectorLauncher)
        )

        launch(
            block = observeActivityViewModel(viewModel, this@CollectorLauncher)
        )

        launch(
            block = observeModelValues(viewModel, this@CollectorLauncher)
        )
        launch {
            // collectLatest drops the work for an older expiration date as soon as a newer one
            // arrives, so the text shows the most recent value.
            viewModel.activeRcaExpirationDate.collectLatest { expirationDate ->
                binding.leasingText.setText(expirationDate)
            }
        }

        launch(
            block = observeModelFlags(viewModel, this@CollectorLauncher)
        )
        launch {
            viewModel.isInLeasing.collect(FlagFlowEmitter(this@CollectorLauncher))
        }

        launch(
            block = observeModelResults(viewModel, this@CollectorLauncher)
        )
        launch {
            carViewModel.showLeasingConfirmation.collect { fee ->

                with(ConsentDialogs.getInstance(ConsentDialogs.kind, arrayListOf(fee)) {
                    // When this lambda passed to getInstance is invoked, it inverts the toggle's
                    // current checked state, so true becomes false.
                    binding.leasingToggle.isChecked = !binding.leasingToggle.isChecked
                }) {
                    // If the fragment has no activity, the safe call passes null to show.
                    this.show(this@CollectorLauncher.activity?.supportFragmentManager)
                }
            }
        }
        // The remaining helpers take only the fragment, not the view model.
        launch(
            block = observeFragmentEvents(this@CollectorLauncher)
        )

        launch(
            block = observeFragmentResults(this@CollectorLauncher)
        )

        launch(
            block = observeFragmentState(this@CollectorLauncher)
        )


    }

}
