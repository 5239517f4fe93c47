/*
 * Maps a state to a copy whose showUnsafePhoneDialog holds a FieldValue wrapping an empty
 * TextFieldState with the error flag false.
 */
package ro.fenbeto.loans.viewmodel

import shared.FieldValue
import shared.LoanOriginationExtraInformationState
import shared.TextFieldState

private object OnResumeEventLambda : (LoanOriginationExtraInformationState) -> LoanOriginationExtraInformationState {
    override fun invoke(state: LoanOriginationExtraInformationState): LoanOriginationExtraInformationState =
            state.copy(showUnsafePhoneDialog = FieldValue(
                TextFieldState("", false)
            ))
}
