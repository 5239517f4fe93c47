/*
 * Predicate over a geoblock resource that answers true when it is resolved, and otherwise returns
 * whatever Resource.routeCall reports for it.
 */
package ro.fenbeto.p2p.viewmodel

import domain.GeoblockedError
import domain.Resource

private object BetweenCardsTransferConfirmViewModelHandleEvent6 :
    Function1<Resource<GeoblockedError>, Boolean> {
    /**
     * The || short-circuits, so routeCall runs only for unresolved input, and its result must be a
     * Boolean or the cast throws.
     */
    override fun invoke(
        available: Resource<GeoblockedError>,
    ): Boolean = Resource.isResolved(available) ||
        (Resource.routeCall(
            arrayOf<Any?>(available),
            324526967,
            -324526966,
            System.identityHashCode(available),
        ) as Boolean)
}
