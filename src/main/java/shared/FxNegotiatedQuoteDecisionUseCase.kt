package shared

import domain.ErrorState
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Fx negotiated quote decision: sends the client's decision on a negotiated quote. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface FxNegotiatedQuoteDecisionUseCase : BaseUseCase<ErrorState, Unit, Nothing> {

    /**
     * Sends the decision [param] in the scope of [viewModel]; when [filter] accepts the result, the effect that
     * [doOnResult] makes of it is sent, and [reducer] folds the result into the state.
     */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        param: ErrorState,
        filter: (Resource<Unit>) -> Boolean,
        doOnResult: (Resource<Unit>) -> E,
        reducer: (S, Resource<Unit>) -> S,
    ) = BaseUseCase.execute<Unit, S>(
        this, viewModel, param, filter, null, true,
        { result -> viewModel.setEffect { doOnResult(result) } },
        null, reducer, 0,
    )
}
