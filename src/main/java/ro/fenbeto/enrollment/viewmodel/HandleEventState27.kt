/*
 * Builds the state for an accepted IBAN. The input carries no error, the IBAN is marked valid with
 * its warning hidden, and continuing depends on the view model's name and alias check. When
 * ibanAlreadySaved is true, the save-beneficiary option and the beneficiaries list are hidden.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.ScreenState
import common.UiEvent

/**
 * Valid IBAN entered; an already saved IBAN hides the beneficiary options.
 */
internal class SaveBeneficiaryEntryValidationsState(
    private val ibanText: String,
    private val ibanAlreadySaved: Boolean,
    private val viewModel: AccountAddBeneficiaryViewModel
) : Function1<ScreenState, ScreenState> {

    override fun invoke(state: ScreenState): ScreenState {
        val ibanInput = Field(value = UiEvent(data = ibanText, hasError = false))

        // When ibanAlreadySaved is false, both flags pass through unchanged. For example, a list
        // that is already shown stays shown.
        val saveBeneficiary = if (ibanAlreadySaved) Field(value = false) else state.showSaveBeneficiary
        val beneficiariesList = if (ibanAlreadySaved) Field(value = false) else state.showBeneficiariesList
        val ibanWarning = Field(value = false)
        val validIban = Field(value = true)

        // The check receives the incoming state, so it sees the name and alias as they were before
        // this copy.
        val validNameAliasText = viewModel.isNameAndAliasTextValid(state)

        return state.copy(
            isIbanValid = validIban,
            showIbanWarning = ibanWarning,
            showBeneficiariesList = beneficiariesList,
            showSaveBeneficiary = saveBeneficiary,
            isContinueEnabled = Field(value = validNameAliasText),
            ibanInput = ibanInput,
            isBtIban = Field(value = viewModel.isBtIban(ibanText))
        )
    }
}
