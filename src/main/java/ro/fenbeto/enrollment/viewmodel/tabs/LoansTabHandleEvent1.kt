/*
 * Reducer that marks the loan error as shown by returning a copy whose showLoanError holds true.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.LoansTabState
import common.StateValue

private object LoansTabHandleEvent1 : Function1<LoansTabState, LoansTabState> {

    override fun invoke(currentState: LoansTabState): LoansTabState =
        currentState.copy(
            showLoanError = StateValue(value = true)
        )
}
