/*
 * Reducer that stores the checkbox state from a Toggled event in termsAccepted, leaving all other
 * fields as they were.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel

import shared.LoadState
import shared.RechargeSimEvents
import shared.RechargeSimEvents.Event.Toggled
import shared.RechargeSimViewState

internal class SetTermsAccepted(
	private val event: RechargeSimEvents.Event
) : (RechargeSimViewState) -> RechargeSimViewState {
	override fun invoke(bound: RechargeSimViewState): RechargeSimViewState {
		// The cast throws ClassCastException if the reducer was built with any other event type.
		return bound.copy(
			termsAccepted = LoadState(
				(event as Toggled).isChecked
			)
		)
	}
}
