/*
 * Copies the hub state with isRedeeming set to a new Resource of true; nothing else changes.
 */
package ro.fenbeto.viewmodel

import core.HubState
import core.Resource

internal object BtHubViewModelHandleEvent66 :
    (HubState) -> HubState {
    override fun invoke(current: HubState): HubState =
        current.copy(
            isRedeeming =
                Resource(
                    true,
                ),
        )
}
