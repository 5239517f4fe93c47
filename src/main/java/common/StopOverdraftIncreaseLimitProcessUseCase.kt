package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Stop overdraft increase limit process: the use case that the view models run for this, with its params. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation.
 */
interface StopOverdraftIncreaseLimitProcessUseCase : BaseUseCase<Any, Boolean, Nothing> {

    /** The stopping for [params], ready to run. */
    operator fun invoke(params: StopProcessParams): Run = Run(this, params)

    /** The stopping for [params] by [useCase]. */
    class Run(private val useCase: StopOverdraftIncreaseLimitProcessUseCase, private val params: StopProcessParams) {
        /** Runs the stopping for [viewModel] and hands whether the process was stopped to [onResult]. */
        fun resolve(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)
    }
}
