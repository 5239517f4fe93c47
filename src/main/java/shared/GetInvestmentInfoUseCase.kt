package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get investment info: loads the investment information of the fund named by the params.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [invoke] runs it for a view model.
 */
interface GetInvestmentInfoUseCase : BaseUseCase<InvestmentInfoParams, Any?, Nothing> {

    /**
     * Runs the use case for [viewModel]; the progress shows while it runs when [showLoading] accepts the loading
     * result. The result goes to [onResult] and into the state through [reducer].
     */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        params: InvestmentInfoParams,
        showLoading: (Resource<Any?>) -> Boolean,
        onResult: ((Resource<Any?>) -> Unit)? = null,
        reducer: S.(Resource<Any?>) -> S,
    ) = BaseUseCase.execute<Any?, S>(
        this, viewModel, params, null, null, showLoading(Resource<Any?>(isLoading = true)), onResult, null,
        { state, result -> state.reducer(result) }, 0,
    )
}
