/*
 * Returns a copy of the dashboard state with the incoming section-data field in the sixth copyWith
 * slot, other slots null, mask 479.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.DashboardState
import common.SectionData
import common.StateField

internal object InvestmentsDashboardViewModelHandleEvent8 : Function2<DashboardState, StateField<SectionData>, DashboardState> {
    override fun invoke(s: DashboardState, t: StateField<SectionData>): DashboardState {
        return DashboardState.copyWith(s, null, null, null, null, null, t, null, null, null, 479)
    }
}
