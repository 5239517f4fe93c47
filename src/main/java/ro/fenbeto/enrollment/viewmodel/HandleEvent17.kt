/*
 * Reducer for an accepted IBAN that clears the error, allows saving the alias but not saving, and
 * turns the IBAN error animation on.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Slot
import domain.UiEvent
import domain.ViewState

internal class HandleEvent17(
	private val ibanTextTrimmed: String,
	private val ibanAlreadySaved: Boolean,
	private val viewModel: AccountAddBeneficiaryViewModel,
) : (ViewState) -> ViewState {
	override fun invoke(old: ViewState): ViewState {
		// An already-saved IBAN forces beneficiary validity and canSave off; otherwise both keep
		// their old values. formValid is checked against the old state.
		return old.copy(
			bufferIdentifierText = Slot(
				UiEvent(ibanTextTrimmed, isError = false)
			),
			saveAliasAllowed = Slot(true),
			saveAllowed = Slot(false),
			beneficiariesIdentifierValid = if (ibanAlreadySaved) Slot(false) else old.beneficiariesIdentifierValid,
			canSave = if (ibanAlreadySaved) Slot(false) else old.canSave,
			formValid = Slot(
				viewModel.isNameAndAliasTextValid(old)
			),
			ibanErrorAnimationEnabled = Slot(true)
		)
	}
}
