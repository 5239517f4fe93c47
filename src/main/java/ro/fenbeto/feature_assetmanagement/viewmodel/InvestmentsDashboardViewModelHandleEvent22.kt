/*
 * Returns a copy of the dashboard state whose first field is replaced by a fresh StateField
 * holding false; copyWith gets mask 510 and nulls elsewhere.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.DashboardState
import common.ProductInfo
import common.StateField

internal object InvestmentsDashboardViewModelHandleEvent22 : Function2<DashboardState, StateField<ProductInfo>, DashboardState> {
    override fun invoke(s: DashboardState, t: StateField<ProductInfo>): DashboardState {
        return DashboardState.copyWith(s, StateField(java.lang.Boolean.FALSE, null, false, null, false, 30), null, null, null, null, null, null, null, null, 510)
    }
}
