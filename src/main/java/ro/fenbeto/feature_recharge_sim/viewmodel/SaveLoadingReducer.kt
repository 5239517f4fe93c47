/*
 * Reducer applied while the offer save runs. It resets the terms checkbox and decides whether
 * submitting stays possible.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel

import shared.LoadState
import shared.RechargeSimViewState

internal object SaveLoadingReducer : (RechargeSimViewState, LoadState<Unit>) -> RechargeSimViewState {
	override fun invoke(
		bound: RechargeSimViewState,
		available: LoadState<Unit>
	): RechargeSimViewState {
		// When valueOr(true) gives true or the save failed, terms are unchecked and canSubmit is
		// true only until the load completes. Otherwise terms are set accepted.
		return if (available.valueOr(true) || available.isFail) {
			bound.copy(
				termsAccepted = LoadState(false),
				canSubmit = LoadState(!available.isComplete)
			)
		} else {
			bound.copy(termsAccepted = LoadState(true))
		}
	}
}
