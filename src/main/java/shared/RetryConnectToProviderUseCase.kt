package shared

import androidx.lifecycle.ViewModel
import common.RetryConnectToProviderParams

/**
 * Retry connect to provider: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation; [run] sends the login of the params again,
 * [withParams] binds the params and [Run] runs it for a view model.
 */
interface RetryConnectToProviderUseCase : BaseUseCase<RetryConnectToProviderParams, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The retry for [params], ready to run. */
    fun withParams(params: RetryConnectToProviderParams): Run = Run(this, params)

    /** The retry for [params], ready to run for a view model with [common.UseCaseRun.asLiveData]. */
    fun execute(params: RetryConnectToProviderParams): common.UseCaseRun<RetryConnectToProviderParams, Unit> =
        common.UseCaseRun(this, params)

    /** The retry of [useCase] for [params]; [process] runs it for a view model and hands the result to [onResult]. */
    class Run(private val useCase: RetryConnectToProviderUseCase, private val params: RetryConnectToProviderParams) {
        fun process(viewModel: ViewModel, onResult: (Unit) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)
    }
}
