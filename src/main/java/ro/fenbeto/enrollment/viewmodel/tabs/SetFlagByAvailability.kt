/*
 * Reducer that takes a pension-funds result but stores none of it; the only change is to
 * isInvestmentsInProgress, and isPresent does not affect the outcome.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Available
import common.PensionFundsData
import common.TabState

internal object SetFlagByAvailability : (TabState, Available<PensionFundsData>) -> TabState {
    override fun invoke(
        state: TabState,
        available: Available<PensionFundsData>
    ): TabState {
        // Both outcomes clear the in-progress flag.
        return if (available.isPresent) {
            state.copy(isInvestmentsInProgress = Available(false))
        } else {
            state.copy(isInvestmentsInProgress = Available(false))
        }
    }
}
