/*
 * Reducer for an IBAN rejected by currency: shows the trimmed text with INVALID_IBAN_BT_CURRENCY
 * and switches both save flags and form validity off.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Slot
import domain.UiEvent
import domain.ValidationError
import domain.ViewState

internal class HandleEvent15(
	private val ibanTextTrimmed: String,
) : (ViewState) -> ViewState {
	override fun invoke(old: ViewState): ViewState {
		return old.copy(
			saveAliasAllowed = Slot(false),
			saveAllowed = Slot(false),
			formValid = Slot(false),
			bufferIdentifierText = Slot(
				UiEvent(
					ibanTextTrimmed,
					isError = true,
					ibanValidationError = ValidationError.INVALID_IBAN_BT_CURRENCY
				)
			),
		)
	}
}
