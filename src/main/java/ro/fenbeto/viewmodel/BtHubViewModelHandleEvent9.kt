/*
 * Returns the hub state with isRedeeming replaced by a new Resource of true, other fields
 * untouched.
 */
package ro.fenbeto.viewmodel

import core.HubState
import core.Resource

internal object BtHubViewModelHandleEvent9 :
    (HubState) -> HubState {
    override fun invoke(current: HubState): HubState =
        current.copy(
            isRedeeming =
                Resource(
                    true,
                ),
        )
}
