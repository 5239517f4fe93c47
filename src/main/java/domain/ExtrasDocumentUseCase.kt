package domain

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Loads the extras document of a fund operation. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface ExtrasDocumentUseCase : BaseUseCase<ExtrasDocumentParams, Any?, Nothing> {

    /** Runs the use case for [params] and folds its result into the state of [viewModel] with [reduce]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: ExtrasDocumentParams,
        reduce: (S, Resource<Any?>) -> S,
    ) = BaseUseCase.execute(this, viewModel, params, null, null, true, null, null, reduce, 0)
}
