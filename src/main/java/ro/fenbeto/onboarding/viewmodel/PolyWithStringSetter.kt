/*
 * Copies a verification state with its value replaced by the given string value state, leaving
 * every other field unchanged.
 */
package ro.fenbeto.onboarding.viewmodel

import core.ValueState
import core.VerificationState

internal object PolyWithStringSetter : (VerificationState, ValueState<String>) -> VerificationState {
    override fun invoke(
        polyState: VerificationState,
        availability: ValueState<String>,
    ): VerificationState = polyState.copy(value = availability)
}
