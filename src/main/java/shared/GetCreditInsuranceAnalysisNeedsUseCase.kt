package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get credit insurance analysis needs: gives the needs analysis of the credit insurance. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetCreditInsuranceAnalysisNeedsUseCase : BaseUseCase<Unit, Any?, Nothing> {

    /** Runs the use case for [viewModel] and folds each result that [shouldExecute] accepts into its state with [reducer]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        shouldExecute: (StateData<Any?>) -> Boolean,
        reducer: (S, StateData<Any?>) -> S,
    ) = BaseUseCase.execute<Any?, S>(this, viewModel, null, shouldExecute, null, false, null, null, reducer, 0)
}
