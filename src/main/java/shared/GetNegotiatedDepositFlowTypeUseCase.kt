package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get negotiated deposit flow type: asks the server which flow a negotiated deposit with the given data goes on with.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [execute] runs it for a view model.
 */
interface GetNegotiatedDepositFlowTypeUseCase : BaseUseCase<NegotiatedDepositFlowTypeParams, NegotiatedDepositFlowType, Nothing> {

    /**
     * Runs the use case for [params]: the state of [viewModel] goes through [onLoading] when it starts, the effect that
     * [successEffect] makes is sent once it succeeds, and the result is folded into the state with [reduce].
     */
    fun <S : ViewState, F : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, F>,
        params: NegotiatedDepositFlowTypeParams,
        onLoading: S.() -> S,
        successEffect: (Resource<NegotiatedDepositFlowType>) -> F,
        reduce: S.(Resource<NegotiatedDepositFlowType>) -> S,
    ) = BaseUseCase.execute<NegotiatedDepositFlowType, S>(
        this, viewModel, params, null, null, true,
        { result -> if (result.isSuccess()) viewModel.setEffect { successEffect(result) } },
        { loading -> if (loading) viewModel.setState { onLoading() } },
        { state, result -> state.reduce(result) }, 0,
    )
}
