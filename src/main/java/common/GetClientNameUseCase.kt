package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Get client name: loads the name of the logged-in client. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run].
 */
interface GetClientNameUseCase : BaseUseCase<Unit, String, Nothing> {

    /** Loads the client name in the scope of [viewModel] and folds each result into its state with [reducer]. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        reducer: S.(Resource<String>) -> S,
    ) = BaseUseCase.execute<String, S>(
        this, viewModel, null, null, null, false, null, null,
        { state, result -> state.reducer(result) }, 0,
    )
}
