/*
 * Holds the loan repayment schedule screen state, starting in loading with an empty schedule
 * model.
 */
package app

import ro.fenbeto.businessmodel.loans.model.LoanRepaymentScheduleModel

data class LoanRepaymentScheduleState(
    val isLoading: StateField<Boolean> = StateField(true),
    val repaymentSchedule: StateField<LoanRepaymentScheduleModel> = StateField(
        LoanRepaymentScheduleModel.empty()
    )
) : UiState
