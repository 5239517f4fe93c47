/*
 * Callback that ignores its field-state argument and runs the action carried by the held event.
 */
package ro.fenbeto.onboarding.viewmodel

import shared.FieldState
import domain.ResidencyContract as OnboardingResidencyContract

internal class OnboardingResidencyViewModelHandleEvent10(
    private val event: OnboardingResidencyContract.Event
) : (FieldState<Unit>) -> Unit {
    /**
     * The held event must be a RunAction: any other event type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(p1: FieldState<Unit>) {
        val event = event
        (event as OnboardingResidencyContract.Event.RunAction).action().invoke()
    }
}
