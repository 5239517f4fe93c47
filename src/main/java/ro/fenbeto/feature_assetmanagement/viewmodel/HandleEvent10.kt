/*
 * Replaces the dashboard's document with a Resource holding the result of Document.create(),
 * flagged as loading.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.DashboardState
import domain.Document
import domain.Resource

internal val set10 = object : (DashboardState) -> DashboardState {
    override fun invoke(state: DashboardState): DashboardState {
        return state.copy(document = Resource(Document.create(), isLoading = true))
    }
}
