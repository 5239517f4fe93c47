package domain

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * A use case that a view model runs bound to its state: [callUseCaseBoundToAsyncState] folds the loading step with
 * [onLoading] and the answer with [onSuccess] into the view model's state.
 */
interface AsyncStateUseCase<P, R> : BaseUseCase<P, R, Nothing> {

    fun <S : ViewState> callUseCaseBoundToAsyncState(
        viewModel: ComposeViewModel<S, *, *>,
        param: P,
        onLoading: (S) -> S = { it },
        onSuccess: (S, R) -> S,
    ) {
        viewModel.setState { onLoading(this) }
        BaseUseCase.execute<R, S>(
            this, viewModel, param, { it.isSuccess() }, null, false, null, null, { state, result -> onSuccess(state, result.data) }, 0,
        )
    }
}
