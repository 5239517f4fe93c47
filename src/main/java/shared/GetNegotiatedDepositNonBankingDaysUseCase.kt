package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get negotiated deposit non banking days: loads the days on which a negotiated deposit cannot end. Its data source is
 * not in the tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a
 * view model.
 */
interface GetNegotiatedDepositNonBankingDaysUseCase : BaseUseCase<Unit, List<Any?>, Nothing> {

    /** Runs the use case; once it succeeds, the days are folded into the state of [viewModel] with [reduce]. */
    fun <S : ViewState> execute(viewModel: ComposeViewModel<S, *, *>, reduce: S.(List<Any?>) -> S) =
        BaseUseCase.execute<List<Any?>, S>(
            this, viewModel, null, { result -> result.isSuccess() }, null, true, null, null,
            { state, result -> state.reduce(result.data) }, 0,
        )
}
