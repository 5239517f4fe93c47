/*
 * Returns a state copy with isAlertDialogShown replaced by a new Event(false), with other fields
 * unchanged.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.Event
import common.OnboardingState

internal object HandleEvent11 : (OnboardingState) -> OnboardingState {
    override fun invoke(y: OnboardingState): OnboardingState =
        y.copy(
            isAlertDialogShown = Event(false),
        )
}
