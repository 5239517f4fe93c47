/*
 * Maps a toggle event onto the view state, always copying the toggle value into canSave and
 * recomputing formValid through one of two view-model checks.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Slot
import domain.UiEvent
import domain.ViewEvent
import domain.ViewState

internal class HandleEvent1(
	private val event: ViewEvent,
	private val viewModel: AccountAddBeneficiaryViewModel,
) : (ViewState) -> ViewState {
	override fun invoke(old: ViewState): ViewState {
		// The restore branch needs the toggle on, an empty IBAN input and prefill enabled. The
		// cast throws for any event that is not ViewEvent.Toggle.
		return if ((this.event as ViewEvent.Toggle).value && old.ibanInput.value.text.isEmpty() && old.prefillEnabled.value) {
			old.copy(
				ibanRestored = Slot(true),
				canSave = Slot(this.event.value),
				formValid = Slot(viewModel.isIbanAndNameValid(old, this.event)),
				ibanText = Slot(UiEvent(old.ibanText.value.text, isError = false)),
			)
		} else {
			old.copy(
				canSave = Slot(this.event.value),
				formValid = Slot(viewModel.isIbanAndNameAndAliasWithToggleValid(old, this.event)),
			)
		}
	}
}
