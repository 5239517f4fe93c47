/*
 * Reducer that stores the given Onfido field state as performOnfido on a copy of the UI state.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.FieldState
import common.MySearchServiceIntegrationViewModelUiState
import common.OnfidoData

private object InvestmentsTabViewModelHandleEvent9 :
    Function2<MySearchServiceIntegrationViewModelUiState, FieldState<OnfidoData>, MySearchServiceIntegrationViewModelUiState> {
    /**
     * The incoming field state is stored as it is, not wrapped again; every other field keeps p1's
     * value.
     */
    override fun invoke(
        p1: MySearchServiceIntegrationViewModelUiState,
        p2: FieldState<OnfidoData>,
    ): MySearchServiceIntegrationViewModelUiState =
        p1.copy(performOnfido = p2)
}
