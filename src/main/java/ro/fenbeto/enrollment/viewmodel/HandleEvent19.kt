/*
 * Reducer that shows the trimmed IBAN without error but disables both save flags and form
 * validity, empties the alias and turns the IBAN error animation off.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Slot
import domain.UiEvent
import domain.ViewState

internal class HandleEvent19(
	private val ibanTextTrimmed: String,
	private val viewModel: AccountAddBeneficiaryViewModel,
) : (ViewState) -> ViewState {
	override fun invoke(old: ViewState): ViewState {
		// Beneficiary validity is read from the view model at call time.
		return old.copy(
			bufferIdentifierText = Slot(
				UiEvent(
					ibanTextTrimmed,
					isError = false
				)
			),
			saveAliasAllowed = Slot(false),
			saveAllowed = Slot(false),
			beneficiariesIdentifierValid = Slot(
				viewModel.isBeneficiariesListValid
			),
			formValid = Slot(false),
			aliasText = Slot(""),
			ibanErrorAnimationEnabled = Slot(false)
		)
	}
}
