/*
 * Builds a state transform that rejects the IBAN with the CHANGE_DESTINATION_IBAN error, hides the
 * IBAN warning and disables continuing. The beneficiaries list visibility is taken from the view
 * model.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.InputError
import common.ScreenState
import common.UiEvent

/**
 * Destination IBAN has to be changed.
 */
internal class SaveBeneficiaryIbanDuplicatedState(
    private val ibanText: String,
    private val viewModel: AccountAddBeneficiaryViewModel
) : Function1<ScreenState, ScreenState> {

    /**
     * isBeneficiariesListValid is read each time invoke runs, so the list follows the value the
     * view model holds at that moment rather than at construction.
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
                    description = InputError.CHANGE_DESTINATION_IBAN
                )
            )
        )
    }
}
