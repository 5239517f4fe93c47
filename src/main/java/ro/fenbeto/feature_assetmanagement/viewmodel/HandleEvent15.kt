/*
 * Puts the given Boolean resource into the dashboard's available field unchanged, so any loading
 * or fault state it carries is kept.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.DashboardState
import domain.Resource

internal val set15 = object : (DashboardState, Resource<Boolean>) -> DashboardState {
    override fun invoke(
        state: DashboardState,
        resource: Resource<Boolean>,
    ): DashboardState {
        return state.copy(available = resource)
    }
}
