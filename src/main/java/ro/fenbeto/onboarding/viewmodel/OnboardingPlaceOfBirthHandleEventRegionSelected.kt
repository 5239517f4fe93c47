/*
 * Reducer for a region pick: stores the chosen region name as the region field of the state.
 */
package ro.fenbeto.onboarding.viewmodel

import common.FieldState
import common.OnboardingPlaceOfBirthContract.PlaceOfBirthEvent
import common.OnboardingPlaceOfBirthState

internal class OnboardingPlaceOfBirthHandleEventRegionSelected(
    private val event: PlaceOfBirthEvent.RegionSelected,
) : (OnboardingPlaceOfBirthState) -> OnboardingPlaceOfBirthState {

    override fun invoke(state: OnboardingPlaceOfBirthState): OnboardingPlaceOfBirthState {
        // City, search query and region list stay as they were, so an earlier city remains
        // selected.
        return state.copy(
            region = FieldState(value = event.regionName),
        )
    }
}
