package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/** The work of [useCase] bound to its [params], ready to run for a view model. */
class UseCaseRun<P, R>(private val useCase: BaseUseCase<P, R, *>, private val params: P?) {

    /** Runs the work for [viewModel] and hands its result to [onResult] once it succeeds. */
    fun subscribe(viewModel: ViewModel, onResult: (R) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)

    /** [subscribe] under the name that some view models use. */
    fun collectState(viewModel: ViewModel, onResult: (R) -> Unit) = subscribe(viewModel, onResult)

    /** [subscribe] under the name that some view models use. */
    fun collectIn(viewModel: ViewModel, onResult: (R) -> Unit) = subscribe(viewModel, onResult)

    /** [subscribe] under the name that some view models use. */
    fun process(viewModel: ViewModel, onResult: (R) -> Unit) = subscribe(viewModel, onResult)

    /** [subscribe] under the name that some view models use. */
    fun execute(viewModel: ViewModel, onResult: (R) -> Unit) = subscribe(viewModel, onResult)

    /** [subscribe] under the name that some view models use. */
    fun asLiveData(viewModel: ViewModel, onResult: (R) -> Unit) = subscribe(viewModel, onResult)

    /** Runs the work for [viewModel]: a failure goes to [onError] when one is given, the result to [onResult]. */
    fun launch(viewModel: ViewModel, onError: ((Throwable) -> Unit)?, onResult: (R) -> Unit) =
        useCase.launchFor(viewModel, params, onError, onResult)
}
