/*
 * Returns a copy of the dashboard state whose loading field wraps true, changing nothing else.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.DashboardState
import domain.Resource

internal val set1 = object : (DashboardState) -> DashboardState {
    override fun invoke(state: DashboardState): DashboardState {
        return state.copy(loading = Resource(true))
    }
}
