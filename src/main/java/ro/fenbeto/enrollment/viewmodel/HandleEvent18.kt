/*
 * Reducer that flags the trimmed IBAN with INVALID_IBAN, disabling both save flags and form
 * validity.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Slot
import domain.UiEvent
import domain.ValidationError
import domain.ViewState

internal class HandleEvent18(
	private val ibanTextTrimmed: String,
	private val viewModel: AccountAddBeneficiaryViewModel,
) : (ViewState) -> ViewState {
	override fun invoke(old: ViewState): ViewState {
		// beneficiariesIdentifierValid takes the view model's current list validity, not the value
		// held in old.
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
