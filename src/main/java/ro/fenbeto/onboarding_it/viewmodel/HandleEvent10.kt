/*
 * Returns a state copy whose multiple-select dialog flag is a new Event(false), with other fields
 * unchanged.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.Event
import common.OnboardingState

internal object HandleEvent10 : (OnboardingState) -> OnboardingState {
    override fun invoke(y: OnboardingState): OnboardingState =
        y.copy(
            isMultipleSelectAlertDialogShown = Event(false),
        )
}
