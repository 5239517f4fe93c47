/*
 * Reducer for an IBAN rejected by country: shows the trimmed text with INVALID_IBAN_COUNTRY and
 * switches both save flags and form validity off.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Slot
import domain.UiEvent
import domain.ValidationError
import domain.ViewState

internal class HandleEvent11(
	private val ibanTextTrimmed: String,
	private val viewModel: AccountAddBeneficiaryViewModel,
) : (ViewState) -> ViewState {
	override fun invoke(old: ViewState): ViewState {
		// Beneficiary validity is read from the view model when this runs, not from the old state.
		return old.copy(
			saveAliasAllowed = Slot(false),
			saveAllowed = Slot(false),
			beneficiariesIdentifierValid = Slot(viewModel.isBeneficiariesListValid),
			formValid = Slot(false),
			bufferIdentifierText = Slot(
				UiEvent(
					ibanTextTrimmed,
					isError = true,
					ibanValidationError = ValidationError.INVALID_IBAN_COUNTRY
				)
			),
		)
	}

	companion object {
	}
}
