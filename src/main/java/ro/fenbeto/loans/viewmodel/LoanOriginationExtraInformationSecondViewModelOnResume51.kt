/*
 * Reducer that copies the screen state with idDocumentType set to a new Field built only from the
 * given field's value.
 */
package ro.fenbeto.loans.viewmodel

import domain.ScreenState
import domain.Field

private class LoanOriginationExtraInformationSecondViewModelOnResume51(
    private val flag: Field<Boolean>,
) : (ScreenState) -> ScreenState {
    override fun invoke(state: ScreenState): ScreenState {
        return state.copy(idDocumentType = Field(flag.value))
    }
}
