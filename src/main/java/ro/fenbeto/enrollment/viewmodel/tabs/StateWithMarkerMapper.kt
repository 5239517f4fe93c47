/*
 * Returns a copy of the tab state whose marker field is replaced by the given Availability, other
 * fields unchanged.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import domain.Availability
import o.Marker
import shared.SavingsTabState as ViewState

private object StateWithMarkerMapper : (ViewState, Availability<Marker>) -> ViewState {
    override fun invoke(identifier: ViewState, available: Availability<Marker>): ViewState =
        identifier.copy(marker = available)
}
