/*
 * Two-argument reducer that returns a copy of the state with nextInstallment replaced by the given
 * value as is, leaving all other fields unchanged.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.LoansTabState
import common.StateValue
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.loans.model.LoanNextInstallmentModel

internal object LoansTabViewModelHandleEvent6 :
    Lambda<LoansTabState>(2), (LoansTabState, StateValue<LoanNextInstallmentModel>) -> LoansTabState {

    override fun invoke(state: LoansTabState, available: StateValue<LoanNextInstallmentModel>): LoansTabState {
        return state.copy(nextInstallment = available)
    }
}
