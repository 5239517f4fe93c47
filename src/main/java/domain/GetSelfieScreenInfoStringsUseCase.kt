package domain

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Get selfie screen info strings: loads the texts of the selfie start screen. Its data source is not in the tree, so
 * the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetSelfieScreenInfoStringsUseCase : BaseUseCase<Unit, Any?, Nothing> {

    /** Loads the texts in the scope of [viewModel] and folds them into its state with [onSuccess] once they loaded. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        onSuccess: (S, DataState<Any?>) -> S,
    ) = BaseUseCase.execute<Any?, S>(
        this, viewModel, null, { it.isSuccess() }, null, false, null, null,
        { state, result -> onSuccess(state, result.asDataState()) }, 0,
    )
}
