/*
 * Reducer that switches fundsContent to FUNDS_PIE_CHART, keeping every other TabState field.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Available
import common.FundsContent
import common.TabState

internal object ShowFundsPieChartState : (TabState) -> TabState {
    override fun invoke(state: TabState): TabState = state.copy(
        fundsContent = Available(FundsContent.FUNDS_PIE_CHART)
    )
}
