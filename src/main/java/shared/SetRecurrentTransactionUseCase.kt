package shared

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Set recurrent transaction: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface SetRecurrentTransactionUseCase : BaseUseCase<RecurrentTransactionRequest, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Runs the use case for [params] in the scope of [viewModel] and hands the result to [onResult]. */
    fun launch(
        viewModel: ComposeViewModel<*, *, *>,
        params: RecurrentTransactionRequest,
        onResult: (Resource<Unit>) -> Unit,
    ): UseCaseJob<Void, Unit> {
        BaseUseCase.execute<Unit, Any?>(this, viewModel, params, null, null, true, onResult, null, null, 0)
        return UseCaseJob()
    }
}
