/*
 * Reducer that turns a toggle event into state by copying the screen state with pep set to a new
 * Field of isChecked.
 */
package ro.fenbeto.loans.viewmodel

import domain.ScreenState
import domain.Field
import domain.ViewEvent

private class LoanOriginationExtraInformationSecondViewModelHandleEvent9(
    private val event: ViewEvent.Event.Toggle,
) : (ScreenState) -> ScreenState {
    override fun invoke(state: ScreenState): ScreenState {
        return state.copy(pep = Field(event.isChecked))
    }
}
