/*
 * Reducer for an accepted IBAN: clears the IBAN error, enables beneficiary selection and both save
 * flags, and stores the event's text as the name.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Slot
import domain.UiEvent
import domain.ViewEvent
import domain.ViewState

internal class HandleEvent14(
	private val ibanTextTrimmed: String,
	private val event: ViewEvent,
	private val ibanAlreadySaved: Boolean,
	private val viewModel: AccountAddBeneficiaryViewModel,
) : (ViewState) -> ViewState {
	override fun invoke(old: ViewState): ViewState {
		// beneficiariesIdentifierValid and canSave are forced off only when the IBAN is already
		// saved; otherwise they keep their old values. formValid is checked against the old state,
		// and the cast throws for events that are not ViewEvent.Text.
		return old.copy(
			bufferIdentifierText = Slot(
				UiEvent(ibanTextTrimmed, isError = false)
			),
			selectBeneficiariesEnabled = Slot(true),
			saveAliasAllowed = Slot(true),
			saveAllowed = Slot(true),
			beneficiariesIdentifierValid = if (ibanAlreadySaved) Slot(false) else old.beneficiariesIdentifierValid,
			canSave = if (ibanAlreadySaved) Slot(false) else old.canSave,
			formValid = Slot(
				viewModel.isNameAndAliasTextValid(old)
			),
			nameText = Slot(
				UiEvent((this.event as ViewEvent.Text).text, isError = false)
			)
		)
	}
}
