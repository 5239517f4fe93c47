/*
 * Collects network status values, posts a change event only when the value differs from the stored
 * state, then always stores it.
 */
package ro.fenbeto.commons.components

import kotlinx.coroutines.flow.FlowCollector

import common.AppEventBus
import common.AppEvents
import common.NetworkStatus

internal class NetworkStatusCollector(private val model: ComposeViewModel) : FlowCollector<NetworkStatus> {
    override suspend fun emit(value: NetworkStatus) {
        // This runs before the set below, so it compares against the old state.
        if (model.networkStatusViewState.read() != value) {
            AppEventBus.post(AppEvents.Event.NetworkStatusChanged(value))
        }
        model.setNetworkStatusState(NetworkStatusConstant(value))
    }
}
