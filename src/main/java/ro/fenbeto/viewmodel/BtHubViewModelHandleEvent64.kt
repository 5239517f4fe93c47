/*
 * Replaces only the snackbar of the hub state with a new Resource holding HUB_NO_ITEM; other
 * fields are kept.
 */
package ro.fenbeto.viewmodel

import core.HubMessage
import core.HubState
import core.Resource

internal object BtHubViewModelHandleEvent64 :
    (HubState) -> HubState {
    override fun invoke(current: HubState): HubState =
        current.copy(
            snackbar =
                Resource(
                    HubMessage.HUB_NO_ITEM,
                ),
        )
}
