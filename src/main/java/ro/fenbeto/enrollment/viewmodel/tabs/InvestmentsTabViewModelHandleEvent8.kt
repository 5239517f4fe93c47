/*
 * Reducer that stores the given credential field state as performCred on a copy of the UI state.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.CredData
import common.FieldState
import common.MySearchServiceIntegrationViewModelUiState

private object InvestmentsTabViewModelHandleEvent8 :
    Function2<MySearchServiceIntegrationViewModelUiState, FieldState<CredData>, MySearchServiceIntegrationViewModelUiState> {
    /**
     * The incoming field state is stored as it is, not wrapped again; every other field keeps p1's
     * value.
     */
    override fun invoke(
        p1: MySearchServiceIntegrationViewModelUiState,
        p2: FieldState<CredData>,
    ): MySearchServiceIntegrationViewModelUiState =
        p1.copy(performCred = p2)
}
