/*
 * Turns a toggle event into a new payment confirmation state, built by copying the given state
 * with fresh holders.
 */
package ro.fenbeto.feature_pago.viewmodel

import common.HoldableScreenState
import common.PaymentConfirmationContract.Event
import common.PaymentConfirmationState
import common.TextFieldState

internal class OpPaymentConfirmationViewModelHandleEvent9(
	private val event: Event,
) : (PaymentConfirmationState) -> PaymentConfirmationState {
	
	override fun invoke(state: PaymentConfirmationState): PaymentConfirmationState {
		// Any event other than Event.Toggle makes this cast throw ClassCastException.
		val isChecked = (event as Event.Toggle).isChecked
		
		// Only turning the toggle on while the text is empty also resets the text field state
		// (same text, false) and sets confirmHolder true; every other case just sets clearHolder
		// true.
		return if (isChecked && state.textHolder.value.text.isEmpty()) {
			state.copy(
				toggleHolder = HoldableScreenState(isChecked),
				eventHolder = HoldableScreenState(TextFieldState(state.textHolder.value.text, false)),
				clearHolder = HoldableScreenState(false),
				confirmHolder = HoldableScreenState(true),
			)
		} else {
			state.copy(
				toggleHolder = HoldableScreenState(isChecked),
				clearHolder = HoldableScreenState(true),
			)
		}
	}
}
