/*
 * Returns true at once when ResourceState.isLoading reports the state as loading; only otherwise
 * does it run the same dispatch check as DocAvailabilityCheckA.
 */
package ro.fenbeto.p2p.viewmodel

import common.ExchangeRate
import common.ResourceState

private object DocAvailabilityOrCheck : (ResourceState<ExchangeRate>) -> Boolean {
    override fun invoke(it: ResourceState<ExchangeRate>): Boolean =
        ResourceState.isLoading(it) ||
            ResourceState.dispatch(arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean
}
