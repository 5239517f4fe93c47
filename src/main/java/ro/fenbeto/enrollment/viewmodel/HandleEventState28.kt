/*
 * Builds a state transform that rejects the IBAN with the INVALID_IBAN error, hides its warning
 * and disables continuing, taking the beneficiaries list visibility from the view model.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.InputError
import common.ScreenState
import common.UiEvent

/**
 * IBAN invalid.
 */
internal class SaveBeneficiaryInvalidIbnState(
    private val ibanText: String,
    private val viewModel: AccountAddBeneficiaryViewModel
) : Function1<ScreenState, ScreenState> {

    /**
     * Apart from the error description, this matches SaveBeneficiaryIbanDuplicatedState field for
     * field.
     */
    override fun invoke(state: ScreenState): ScreenState {
        return state.copy(
            isIbanValid = Field(value = false),
            showIbanWarning = Field(value = false),
            showBeneficiariesList = Field(value = viewModel.isBeneficiariesListValid),
            isContinueEnabled = Field(value = false),
            ibanInput = Field(
                value = UiEvent(
                    data = ibanText,
                    hasError = true,
                    description = InputError.INVALID_IBAN
                )
            )
        )
    }
}
