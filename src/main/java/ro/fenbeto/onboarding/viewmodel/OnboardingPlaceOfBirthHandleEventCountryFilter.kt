package ro.fenbeto.onboarding.viewmodel

import common.FieldState
import common.OnboardingPlaceOfBirthContract.PlaceOfBirthEvent
import common.OnboardingPlaceOfBirthState
import common.SearchTextNormalizer

/**
 * Country search. Stores the typed query and filters the country list by it.
 */
internal class OnboardingPlaceOfBirthHandleEventCountryFilter(
    private val event: PlaceOfBirthEvent.SearchChanged,
    private val model: OnboardingPlaceOfBirthViewModel,
) : (OnboardingPlaceOfBirthState) -> OnboardingPlaceOfBirthState {

    /**
     * Filters model.initialCountryList each time, so deleting characters widens the results again.
     */
    override fun invoke(state: OnboardingPlaceOfBirthState): OnboardingPlaceOfBirthState {
        return state.copy(
            searchQuery = FieldState(
                value = event.query,
            ),
            countryList = if (event.query == "") {
                FieldState(value = model.initialCountryList)
            } else {
                FieldState(
                    value = model.initialCountryList.filter {
                        // Items without content or value never match; accents are stripped from
                        // both the query and the country name, and case is ignored.
                        it.itemContent()?.value?.let { name -> SearchTextNormalizer.removeAccents(name) }?.contains(
                            SearchTextNormalizer.removeAccents(event.query),
                            ignoreCase = true,
                        ) == true
                    },
                )
            },
        )
    }
}
