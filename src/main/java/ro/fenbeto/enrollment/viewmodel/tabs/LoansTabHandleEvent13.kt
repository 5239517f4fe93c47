/*
 * Reducer that wraps the isEnabled flag of a ConfirmLoanButtonChanged event in a StateValue for
 * isConfirmLoanButtonEnabled.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.LoansTabContract
import common.LoansTabState
import common.StateValue

private class LoansTabHandleEvent13(private val event: LoansTabContract.Event) :
    Function1<LoansTabState, LoansTabState> {
    override fun invoke(currentState: LoansTabState): LoansTabState {
        return with(currentState) {
            // The event is cast on every call, so passing another subtype throws
            // ClassCastException.
            copy(
                isConfirmLoanButtonEnabled = StateValue(value = (event as LoansTabContract.Event.ConfirmLoanButtonChanged).isEnabled)
            )
        }
    }
}
