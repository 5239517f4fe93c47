/*
 * Reducer that copies the screen state with foundToBeIncluded reset to a false Field and
 * professions replaced by the given field.
 */
package ro.fenbeto.loans.viewmodel

import domain.ScreenState
import domain.Field

import ro.fenbeto.businessmodel.loans.model.LoanOriginationProfessionResponseModel

private class LoanOriginationExtraInformationSecondViewModelOnResume11(
    private val professions: Field<LoanOriginationProfessionResponseModel?>,
) : (ScreenState) -> ScreenState {
    override fun invoke(state: ScreenState): ScreenState {
        // The professions Field is set as passed in, without being wrapped again.
        return state.copy(
            foundToBeIncluded = Field(false),
            professions = professions,
        )
    }
}
