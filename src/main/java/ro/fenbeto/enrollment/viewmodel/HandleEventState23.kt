/*
 * Builds a state transform that marks the IBAN invalid and disables continuing, while keeping the
 * typed text in the IBAN input with the TREASURY_IBAN error attached.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.InputError
import common.ScreenState
import common.UiEvent

/**
 * Treasury IBAN entered.
 */
internal class SaveBeneficiaryInvalidIbanDialogState(
    private val ibanText: String
) : Function1<ScreenState, ScreenState> {

    /**
     * Unlike the other IBAN error states, this one does not reset showIbanWarning, so the warning
     * keeps whatever value it had before.
     */
    override fun invoke(state: ScreenState): ScreenState {
        return state.copy(
            isIbanValid = Field(value = false),
            isContinueEnabled = Field(value = false),
            ibanInput = Field(
                value = UiEvent(
                    data = ibanText,
                    hasError = true,
                    description = InputError.TREASURY_IBAN
                )
            )
        )
    }
}
