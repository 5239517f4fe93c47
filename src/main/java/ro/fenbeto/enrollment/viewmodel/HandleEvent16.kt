/*
 * Reducer for an invalid IBAN: marks the trimmed text with INVALID_IBAN and switches both save
 * flags and form validity off.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Slot
import domain.UiEvent
import domain.ValidationError
import domain.ViewState

internal class HandleEvent16(
	private val ibanTextTrimmed: String,
	private val viewModel: AccountAddBeneficiaryViewModel,
) : (ViewState) -> ViewState {
	override fun invoke(old: ViewState): ViewState {
		// Beneficiary validity comes from the view model at call time rather than from the old
		// state.
		return old.copy(
			saveAliasAllowed = Slot(false),
			saveAllowed = Slot(false),
			beneficiariesIdentifierValid = Slot(viewModel.isBeneficiariesListValid),
			bufferIdentifierText = Slot(
				UiEvent(
					text = ibanTextTrimmed,
					isError = true,
					ibanValidationError = ValidationError.INVALID_IBAN
				)
			),
			formValid = Slot(false)
		)
	}
}
