/*
 * Reducer that sets fundsContent to ERROR and leaves every other TabState field as it was.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Available
import common.FundsContent
import common.TabState

internal object ClearFundsState : (TabState) -> TabState {
    override fun invoke(state: TabState): TabState = state.copy(
        fundsContent = Available(FundsContent.ERROR)
    )
}
