/*
 * Returns a copy of the dashboard state with the incoming section-details field in the seventh
 * copyWith slot, other slots null, mask 447.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.DashboardState
import common.SectionDetails
import common.StateField

internal object InvestmentsDashboardViewModelHandleEvent9 : Function2<DashboardState, StateField<SectionDetails>, DashboardState> {
    override fun invoke(s: DashboardState, t: StateField<SectionDetails>): DashboardState {
        return DashboardState.copyWith(s, null, null, null, null, null, null, t, null, null, 447)
    }
}
