/*
 * Same change as SetFlagTrue: isInvestmentsInProgress becomes Available(true) and nothing else is
 * touched.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Available
import common.TabState

internal object SetFlagTrueAlt : (TabState) -> TabState {
    override fun invoke(state: TabState): TabState = state.copy(isInvestmentsInProgress = Available(true))
}
