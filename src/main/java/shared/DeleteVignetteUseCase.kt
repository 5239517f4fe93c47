package shared

import domain.Async
import domain.DeleteVignetteRequest
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Delete vignette: deletes a vignette of the user. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run].
 */
interface DeleteVignetteUseCase : BaseUseCase<DeleteVignetteRequest, Unit, Throwable> {

    /**
     * Deletes the vignette of [params] for [viewModel]; once the request succeeds and [invoke] accepts its
     * result, the view model sends the effect that [effect] gives and its state is folded with [onSuccess].
     */
    fun <S : ViewState, E : ViewSideEffect> launchWithParams(
        viewModel: ComposeViewModel<S, *, E>,
        params: DeleteVignetteRequest,
        invoke: (Async<Unit>) -> Boolean,
        effect: () -> E,
        onSuccess: S.(Async<Unit>) -> S,
    ) = BaseUseCase.execute<Unit, S>(
        this, viewModel, params,
        { result -> result.isSuccess() && invoke(Async(Unit, false, result.error)) },
        null, true, { viewModel.setEffect(effect) }, null,
        { state, _ -> state.onSuccess(Async(Unit)) }, 0,
    )
}
