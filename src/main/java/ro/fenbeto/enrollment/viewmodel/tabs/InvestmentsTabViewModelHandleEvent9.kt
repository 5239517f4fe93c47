package ro.fenbeto.enrollment.viewmodel.tabs

import common.FieldState
import common.MySearchServiceIntegrationViewModelUiState
import common.IxsafenData

private object InvestmentsTabViewModelHandleEvent9 :
    Function2<MySearchServiceIntegrationViewModelUiState, FieldState<IxsafenData>, MySearchServiceIntegrationViewModelUiState> {
    /**
     * Stores the incoming Ixsafen state unchanged in performIxsafen; copy leaves the rest of the
     * state untouched.
     */
    override fun invoke(
        p1: MySearchServiceIntegrationViewModelUiState,
        p2: FieldState<IxsafenData>,
    ): MySearchServiceIntegrationViewModelUiState =
        p1.copy(performIxsafen = p2)
}
