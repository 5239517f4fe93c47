/*
 * Reducer that folds a boolean field state into the UI state, resetting the details state and
 * inverting the summary state.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.FieldState
import common.MySearchServiceIntegrationViewModelUiState

private object InvestmentsTabViewModelHandleEvent5 :
    Function2<MySearchServiceIntegrationViewModelUiState, FieldState<Boolean>, MySearchServiceIntegrationViewModelUiState> {
    /**
     * Example: p2.value true gives ficSummaryState false and ficDetailsState false; other fields
     * keep p1's values.
     */
    override fun invoke(
        p1: MySearchServiceIntegrationViewModelUiState,
        p2: FieldState<Boolean>,
    ): MySearchServiceIntegrationViewModelUiState =
        p1.copy(
            ficDetailsState = FieldState(false),
            ficSummaryState = FieldState(!p2.value),
        )
}
