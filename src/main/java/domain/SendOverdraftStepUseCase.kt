package domain

import androidx.lifecycle.ViewModel
import common.OverdraftStep
import shared.BaseUseCase
import shared.launchFor

/**
 * Send overdraft step: saves the step of the overdraft flow that the customer reached. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [read] binds the step and [Run]
 * runs it for a view model.
 */
interface SendOverdraftStepUseCase : BaseUseCase<OverdraftStep, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The saving of [step], ready to run. */
    fun read(step: OverdraftStep): Run = Run(this, step)

    /** The saving of [step] by [useCase]. */
    class Run(private val useCase: SendOverdraftStepUseCase, private val step: OverdraftStep) {
        /** Runs the saving for [viewModel] and hands whether the step was saved to [onResult]. */
        fun observe(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, step, null, onResult)

        /** [observe] for callers that do not read the result. */
        fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit = {}) = observe(viewModel, onResult)
    }
}
