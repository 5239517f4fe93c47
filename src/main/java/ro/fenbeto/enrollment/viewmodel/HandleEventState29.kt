/*
 * Builds the state for an accepted IBAN that always shows the beneficiaries list and hides both
 * the save-beneficiary option and the IBAN warning. Continuing is enabled only when the view
 * model's name and alias check passes.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.ScreenState
import common.UiEvent

/**
 * Valid IBAN entered; shows the beneficiaries list.
 */
internal class SaveBeneficiaryShowAliasSavedState(
    private val ibanText: String,
    private val viewModel: AccountAddBeneficiaryViewModel
) : Function1<ScreenState, ScreenState> {

    override fun invoke(state: ScreenState): ScreenState {
        val ibanInput = Field(value = UiEvent(data = ibanText, hasError = false))
        // Unlike SaveBeneficiaryEntryValidationsState, these flags are fixed rather than taken
        // from the incoming state, and isBtIban is left as it was.
        val saveBeneficiary = Field(value = false)
        val beneficiariesList = Field(value = true)
        val ibanWarning = Field(value = false)

        return state.copy(
            isIbanValid = Field(value = true),
            showIbanWarning = ibanWarning,
            showBeneficiariesList = beneficiariesList,
            showSaveBeneficiary = saveBeneficiary,
            isContinueEnabled = Field(value = viewModel.isNameAndAliasTextValid(state)),
            ibanInput = ibanInput
        )
    }
}
