package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get negotiated deposit periods: loads the periods that a negotiated deposit can be made for, each with its index in
 * the server's list. Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run]; [execute] runs it for a view model.
 */
interface GetNegotiatedDepositPeriodsUseCase : BaseUseCase<Unit, List<Pair<Int, String>>, Nothing> {

    /** Runs the use case; once it succeeds, the periods are folded into the state of [viewModel] with [reduce]. */
    fun <S : ViewState> execute(viewModel: ComposeViewModel<S, *, *>, reduce: S.(List<Pair<Int, String>>) -> S) =
        BaseUseCase.execute<List<Pair<Int, String>>, S>(
            this, viewModel, null, { result -> result.isSuccess() }, null, true, null, null,
            { state, result -> state.reduce(result.data) }, 0,
        )
}
