/*
 * Reducer that copies the screen state with selectedSimulatedLoan set to a new Field holding the
 * given loan.
 */
package ro.fenbeto.loans.viewmodel

import domain.ScreenState
import domain.Field

import ro.fenbeto.businessmodel.loans.model.LoanSimulatorModel

private class LoanOriginationExtraInformationSecondViewModelOnResume21(
    private val loan: LoanSimulatorModel?,
) : (ScreenState) -> ScreenState {
    override fun invoke(state: ScreenState): ScreenState {
        // A null loan still yields a Field, one that holds null.
        return state.copy(selectedSimulatedLoan = Field(loan))
    }
}
