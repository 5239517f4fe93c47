/*
 * Stores a document result in the dashboard: the Document goes through Capture.withValue with the
 * original resource, and the ExitReason is wrapped in a new Resource.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Capture
import domain.DashboardState
import domain.Document
import domain.ExitReason
import domain.Resource

internal val set13 = object : (DashboardState, Resource<Pair<Document, ExitReason>>) -> DashboardState {
    override fun invoke(
        state: DashboardState,
        resource: Resource<Pair<Document, ExitReason>>,
    ): DashboardState {
        // Reads resource.value directly, so it expects a resource that holds a value.
        return state.copy(
            document = Capture.withValue(resource, resource.value.first),
            exitReason = Resource(resource.value.second),
        )
    }
}
