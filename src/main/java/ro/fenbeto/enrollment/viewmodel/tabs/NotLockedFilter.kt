/*
 * Passes a marker Availability only while its isHandled flag is still false.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import domain.Availability
import o.Marker

/*
    FILTERS
 */
private object NotLockedFilter : (Availability<Marker>) -> Boolean {
    override fun invoke(available: Availability<Marker>): Boolean =
        !available.isHandled
}
