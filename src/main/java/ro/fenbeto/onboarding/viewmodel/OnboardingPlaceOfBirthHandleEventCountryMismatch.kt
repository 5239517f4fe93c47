package ro.fenbeto.onboarding.viewmodel

import common.FieldState
import common.OnboardingPlaceOfBirthContract.PlaceOfBirthEvent
import common.OnboardingPlaceOfBirthState

/**
 * Country. When a country is selected:
 * 1- the search query is cleared and the full country list is restored
 * 2- the selected region and city are reset if the country changed
 */
internal class OnboardingPlaceOfBirthHandleEventCountryMismatch(
    private val event: PlaceOfBirthEvent.CountryChanged,
    private val model: OnboardingPlaceOfBirthViewModel,
) : (OnboardingPlaceOfBirthState) -> OnboardingPlaceOfBirthState {

    /**
     * Validity is always set to false, even when the same country is picked again.
     */
    override fun invoke(state: OnboardingPlaceOfBirthState): OnboardingPlaceOfBirthState = state.copy(
        country = FieldState(value = event.countryName),
        countryList = FieldState(value = model.initialCountryList),
        searchQuery = FieldState(value = ""),
        region = when {
            // Compares with the previous selection, so picking the same country again keeps region
            // and city.
            state.country.value != event.countryName -> FieldState(value = "")
            else -> state.region
        },
        city = when {
            state.country.value != event.countryName -> FieldState(value = "")
            else -> state.city
        },
        isValid = false,
    )
}
