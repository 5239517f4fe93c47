/*
 * Builds a state transform that keeps the typed IBAN without an error message, yet marks it
 * invalid and disables continuing. It also hides the IBAN warning and takes the beneficiaries list
 * visibility from the view model.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.ScreenState
import common.UiEvent

/**
 * IBAN accepted without error while continuing stays disabled.
 */
internal class SaveBeneficiaryDuplicatedIbnState(
    private val ibanText: String,
    private val viewModel: AccountAddBeneficiaryViewModel
) : Function1<ScreenState, ScreenState> {

    override fun invoke(state: ScreenState): ScreenState {
        // hasError is false, so the input shows no error even though isIbanValid is false and
        // continuing stays blocked.
        return state.copy(
            isIbanValid = Field(value = false),
            showIbanWarning = Field(value = false),
            showBeneficiariesList = Field(value = viewModel.isBeneficiariesListValid),
            isContinueEnabled = Field(value = false),
            ibanInput = Field(
                value = UiEvent(
                    data = ibanText,
                    hasError = false
                )
            )
        )
    }
}
