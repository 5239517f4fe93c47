/*
 * Folds an action-result Resource into the hub state: isRedeeming always becomes a new Resource of
 * false, and result is replaced only when Resource.isSuccess accepts the value.
 */
package ro.fenbeto.viewmodel

import core.ActionResult
import core.HubState
import core.Resource

internal object BtHubViewModelHandleEvent69 :
    (
        HubState,
        Resource<ActionResult>,
    ) -> HubState {
    override fun invoke(
        current: HubState,
        value: Resource<ActionResult>,
    ): HubState =
        if (Resource.isSuccess(value)) {
            current.copy(
                isRedeeming = Resource(false),
                result = Resource(value.value),
            )
        } else {
            current.copy(
                isRedeeming = Resource(false),
            )
        }
}
