/*
 * Does the same as set1: returns a dashboard state copy whose loading field wraps true.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.DashboardState
import domain.Resource

internal val set18 = object : (DashboardState) -> DashboardState {
    override fun invoke(state: DashboardState): DashboardState {
        return state.copy(loading = Resource(true))
    }
}
