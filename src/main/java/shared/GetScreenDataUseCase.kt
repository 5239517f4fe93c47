package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get screen data: a use case of the view models. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetScreenDataUseCase : BaseUseCase<ScreenDataParams, Any?, Nothing> {

    /** Runs the use case for [params]; the result goes to [reducer] when [predicate] (if any) accepts it. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: ScreenDataParams,
        predicate: ((Resource<Any?>) -> Boolean)? = null,
        reducer: ((S, Resource<Any?>) -> S)? = null,
    ) = BaseUseCase.execute(this, viewModel, params, predicate, null, false, null, null, reducer, 0)
}
