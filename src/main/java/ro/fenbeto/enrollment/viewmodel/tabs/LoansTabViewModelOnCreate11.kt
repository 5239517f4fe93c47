/*
 * Reducer holding a flag fixed at construction; each call wraps that flag in a new StateValue and
 * stores it as shouldRefresh.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.LoansTabState
import common.StateValue
import kotlin.jvm.internal.Lambda

internal class LoansTabViewModelOnCreate11(
    private val enabled: Boolean
) : Lambda<LoansTabState>(1), (LoansTabState) -> LoansTabState {

    override fun invoke(state: LoansTabState): LoansTabState {
        return state.copy(shouldRefresh = StateValue(enabled))
    }
}
