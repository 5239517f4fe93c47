package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get garnishments: a use case of the view models. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetGarnishmentsUseCase : BaseUseCase<Unit, List<Garnishment>, Nothing> {

    /** Runs the use case and folds its result into the state of [viewModel] with [asyncReducer]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        asyncReducer: S.(Resource<List<Garnishment>>) -> S,
    ) = BaseUseCase.execute<List<Garnishment>, S>(this, viewModel, null, null, null, true, null, null, { state, result -> state.asyncReducer(result) }, 0)
}
