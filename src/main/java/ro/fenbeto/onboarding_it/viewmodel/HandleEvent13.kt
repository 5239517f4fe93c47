/*
 * Returns a state copy that raises navigateToAddDetail as a new Event(true), with nothing else
 * changed.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.Event
import common.OnboardingState

internal object HandleEvent13 : (OnboardingState) -> OnboardingState {
    override fun invoke(y: OnboardingState): OnboardingState =
        y.copy(
            navigateToAddDetail = Event(true),
        )
}
