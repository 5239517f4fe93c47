/*
 * Reducer setting isInvestmentsInProgress to Available(true), the flag that SetFlagByAvailability
 * sets back to false.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Available
import common.TabState

internal object SetFlagTrue : (TabState) -> TabState {
    override fun invoke(state: TabState): TabState = state.copy(isInvestmentsInProgress = Available(true))
}
