/*
 * Sets loanDetails.isLoading to true through nested copies, giving the same result as the reducer
 * in HandleEvent7.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.LoansTabState
import kotlin.jvm.internal.Lambda

internal object LoansTabViewModelHandleEvent9 :
    Lambda<LoansTabState>(1), (LoansTabState) -> LoansTabState {

    override fun invoke(state: LoansTabState): LoansTabState {
        return state.copy(loanDetails = state.loanDetails.copy(isLoading = true))
    }
}
