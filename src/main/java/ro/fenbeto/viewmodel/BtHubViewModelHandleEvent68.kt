/*
 * Unwraps an action-result Resource and passes its value on as a ResultLoaded event.
 */
package ro.fenbeto.viewmodel

import core.ActionResult
import core.BtHubContract
import core.Resource

internal object BtHubViewModelHandleEvent68 :
    (Resource<ActionResult>) -> BtHubContract.Event {
    override fun invoke(value: Resource<ActionResult>): BtHubContract.Event =
        BtHubContract.Event.ResultLoaded(value.value)
}
