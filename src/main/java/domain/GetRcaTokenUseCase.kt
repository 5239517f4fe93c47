package domain

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Gets the access token of the RCA (car insurance) service for the signed-in client. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetRcaTokenUseCase : BaseUseCase<Unit, String, Nothing> {

    /** Runs the use case and folds its result into the state of [viewModel] with [reduce]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        reduce: (S, Resource<String>) -> S,
    ) = BaseUseCase.execute(this, viewModel, null, null, null, true, null, null, reduce, 0)
}
