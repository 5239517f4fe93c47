/*
 * Copies a verification state with its value replaced by the payload of the event given at
 * construction; the event must be a ValueReceived or the cast throws, and the second argument is
 * ignored.
 */
package ro.fenbeto.onboarding.viewmodel

import kotlin.Unit

import core.ValueState
import core.VerificationContract
import core.VerificationState

internal class PolyWithEventSetter(
    private val event: VerificationContract.Event,
) : (VerificationState, ValueState<Unit>) -> VerificationState {
    override fun invoke(
        polyState: VerificationState,
        availability: ValueState<Unit>,
    ): VerificationState =
        polyState.copy(
            value = ValueState((event as VerificationContract.Event.ValueReceived).value()),
        )
}
