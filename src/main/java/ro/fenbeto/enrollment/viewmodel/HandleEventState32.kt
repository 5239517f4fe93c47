/*
 * Builds a state transform that marks the name invalid, disables continuing and stores the trimmed
 * name with the INVALID_NAME error.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.InputError
import common.ScreenState
import common.UiEvent

/**
 * Invalid name format.
 */
internal class InvalidNameBeneficiaryState(
    private val nameTextTrimmed: String
) : Function1<ScreenState, ScreenState> {

    /**
     * IBAN-related fields are not touched, so an earlier IBAN result stays in place.
     */
    override fun invoke(state: ScreenState): ScreenState {
        return state.copy(
            isNameValid = Field(value = false),
            isContinueEnabled = Field(value = false),
            nameInput = Field(
                value = UiEvent(
                    data = nameTextTrimmed,
                    hasError = true,
                    description = InputError.INVALID_NAME
                )
            )
        )
    }
}
