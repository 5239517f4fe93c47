package shared

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Load transactions: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation; [run] loads the transfers of the
 * documents named in the params.
 */
interface LoadTransactionsUseCase : BaseUseCase<LoadTransactionsParams, List<TransferRecord>, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Loads the transfers for [params] in the scope of [viewModel] and folds the result into its state with [reducer]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: LoadTransactionsParams,
        reducer: (S, Resource<List<TransferRecord>>) -> S,
    ) = BaseUseCase.execute<List<TransferRecord>, S>(
        this, viewModel, params, null, null, true, null, null, reducer, 0,
    )
}
