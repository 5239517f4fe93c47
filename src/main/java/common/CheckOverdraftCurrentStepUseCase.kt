package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Asks the step of the overdraft flow that the customer reached. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [resolve] runs it for a view model.
 */
interface CheckOverdraftCurrentStepUseCase : BaseUseCase<Unit, OverdraftCurrentStep, Nothing> {

    /** Runs the check for [viewModel] and hands the step to [onResult] once it succeeds. */
    fun resolve(viewModel: ViewModel, onResult: (OverdraftCurrentStep) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}
