/*
 * Singleton reducer with no state of its own that copies the screen state with resumeFlag set to
 * true.
 */
package ro.fenbeto.loans.viewmodel

import domain.ScreenState
import domain.Field

private object LoanOriginationExtraInformationSecondViewModelOnResume42 : (ScreenState) -> ScreenState {
    override fun invoke(state: ScreenState): ScreenState {
        return state.copy(resumeFlag = Field(true))
    }
}
