package shared

import androidx.lifecycle.ViewModel
import common.PollLoginToProviderParams
import common.ProviderLoginStatus

/**
 * Poll login to provider: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation; [run] reads the status of the login of
 * the params once, [withParams] binds the params and [Run] runs it for a view model.
 */
interface PollLoginToProviderUseCase : BaseUseCase<PollLoginToProviderParams, ProviderLoginStatus, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The poll for [params], ready to run. */
    fun withParams(params: PollLoginToProviderParams): Run = Run(this, params)

    /** The poll of [useCase] for [params]; [process] runs it for a view model and hands the status to [onResult]. */
    class Run(private val useCase: PollLoginToProviderUseCase, private val params: PollLoginToProviderParams) {
        fun process(viewModel: ViewModel, onResult: (ProviderLoginStatus) -> Unit) =
            useCase.launchFor(viewModel, params, null, onResult)
    }
}
