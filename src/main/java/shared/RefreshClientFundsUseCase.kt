package shared

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Refresh client funds: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run].
 */
interface RefreshClientFundsUseCase : BaseUseCase<Any?, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null) =
        BaseUseCase.execute<Unit, ViewState>(this, viewModel as ComposeViewModel<*, *, *>, params, null, null, false, null, null, null, 0)

    /** Refreshes the client's funds for [viewModel] and hands the result to [onResult]. */
    operator fun invoke(viewModel: ComposeViewModel<*, *, *>, onResult: (Resource<Unit>) -> Unit) =
        BaseUseCase.execute<Unit, ViewState>(this, viewModel, null, null, null, false, onResult, null, null, 0)
}
