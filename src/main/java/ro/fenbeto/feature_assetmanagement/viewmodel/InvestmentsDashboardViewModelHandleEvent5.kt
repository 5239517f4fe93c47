/*
 * Copies the dashboard state with its first field set to a StateField holding false and its fourth
 * holding the negation of t.write(), with mask 502.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.DashboardState
import common.StateField

internal object InvestmentsDashboardViewModelHandleEvent5 : Function2<DashboardState, StateField<Boolean>, DashboardState> {
    override fun invoke(s: DashboardState, t: StateField<Boolean>): DashboardState {
        return DashboardState.copyWith(s, StateField(java.lang.Boolean.FALSE, null, false, null, false, 30), null, null, StateField(java.lang.Boolean.valueOf(!t.write()), null, false, null, false, 30), null, null, null, null, null, 502)
    }
}
