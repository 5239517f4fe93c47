/*
 * Clears only the loading flag of a place-of-birth state; every other field is copied unchanged.
 */
package ro.fenbeto.onboarding.viewmodel

import common.OnboardingPlaceOfBirthState

internal object OnboardingPlaceOfBirthHandleEventClear : (OnboardingPlaceOfBirthState) -> OnboardingPlaceOfBirthState {

    override fun invoke(state: OnboardingPlaceOfBirthState): OnboardingPlaceOfBirthState {
        return state.copy(isLoading = false)
    }
}
