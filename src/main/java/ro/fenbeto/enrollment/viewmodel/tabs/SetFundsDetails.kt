/*
 * Reducer splitting a pair result: the first element goes to isCanClicked through available.wrap,
 * the second to fundsDetail in a new Available built only from that value.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Available
import common.FundsDetail
import common.NoCanClick
import common.TabState
import common.wrap

internal object SetFundsDetails : (TabState, Available<Pair<NoCanClick, FundsDetail>>) -> TabState {
    override fun invoke(
        state: TabState,
        available: Available<Pair<NoCanClick, FundsDetail>>
    ): TabState = state.copy(
        isCanClicked = available.wrap(available.value.first),
        fundsDetail = Available(available.value.second)
    )
}
