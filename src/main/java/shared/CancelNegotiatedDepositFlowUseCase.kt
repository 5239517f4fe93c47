package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Cancel negotiated deposit flow: a use case of the view models. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; the [execute] forms run it for a view model.
 */
interface CancelNegotiatedDepositFlowUseCase : BaseUseCase<CancelNegotiatedDepositFlowParams, Unit, Nothing> {

    /** Runs the cancellation for [params] and folds its result into the state of [viewModel] with [reduce]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: CancelNegotiatedDepositFlowParams,
        reduce: S.(Resource<Unit>) -> S,
    ) = BaseUseCase.execute<Unit, S>(this, viewModel, params, null, null, true, null, null, { state, result -> state.reduce(result) }, 0)

    /** Runs the cancellation for [params] and sends the effect that [sideEffect] makes once [condition] accepts the result. */
    fun <F : ViewSideEffect> execute(
        viewModel: ComposeViewModel<*, *, F>,
        params: CancelNegotiatedDepositFlowParams,
        condition: (Resource<Unit>) -> Boolean,
        sideEffect: () -> F,
    ) = BaseUseCase.execute<Unit, Any?>(this, viewModel, params, condition, null, true, { viewModel.setEffect(sideEffect) }, null, null, 0)
}
