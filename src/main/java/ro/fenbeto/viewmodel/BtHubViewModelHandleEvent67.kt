/*
 * Reports true only while the given action-result Resource is not yet consumed.
 */
package ro.fenbeto.viewmodel

import core.ActionResult
import core.Resource

internal object BtHubViewModelHandleEvent67 :
    (Resource<ActionResult>) -> Boolean {
    override fun invoke(value: Resource<ActionResult>): Boolean = value.consumed.not()
}
