/*
 * Fills the country, region and city fields of the place-of-birth state from the labels of an
 * already selected place of birth.
 */
package ro.fenbeto.onboarding.viewmodel

import common.FieldState
import common.OnboardingPlaceOfBirthState
import ro.fenbeto.commons.model.SelectedPlaceOfBirthModel

internal class OnboardingPlaceOfBirthLabelsState(
    private val placeOfBirth: SelectedPlaceOfBirthModel,
) : (OnboardingPlaceOfBirthState) -> OnboardingPlaceOfBirthState {

    override fun invoke(state: OnboardingPlaceOfBirthState): OnboardingPlaceOfBirthState {
        // The county label goes into the region field; lists, search query, isValid and isLoading
        // keep their current values.
        return state.copy(
            country = FieldState(value = placeOfBirth.countryOfBirthLabel),
            region = FieldState(value = placeOfBirth.countyOfBirthLabel),
            city = FieldState(value = placeOfBirth.cityOfBirthLabel),
        )
    }
}
