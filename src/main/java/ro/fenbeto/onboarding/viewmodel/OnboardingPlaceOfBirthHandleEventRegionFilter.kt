package ro.fenbeto.onboarding.viewmodel

import common.FieldState
import common.OnboardingPlaceOfBirthContract.PlaceOfBirthEvent
import common.OnboardingPlaceOfBirthState
import common.SearchTextNormalizer

/**
 * Region search. Stores the typed query and filters the region list by it.
 */
internal class OnboardingPlaceOfBirthHandleEventRegionFilter(
    private val event: PlaceOfBirthEvent.RegionSearchChanged,
    private val model: OnboardingPlaceOfBirthViewModel,
) : (OnboardingPlaceOfBirthState) -> OnboardingPlaceOfBirthState {

    /**
     * Rebuilds from model.regionItemModels() each time, so shortening the query widens results
     * again.
     */
    override fun invoke(state: OnboardingPlaceOfBirthState): OnboardingPlaceOfBirthState {
        return state.copy(
            searchQuery = FieldState(
                value = event.query,
            ),
            regionList = if (event.query == "") {
                FieldState(value = model.regionItemModels())
            } else {
                // A null region list becomes empty here, while an empty query keeps the list as
                // returned.
                FieldState(
                    value = model.regionItemModels().orEmpty().filter {
                        // Regions without a label never match; accents are stripped from both the
                        // label and the query, and case is ignored.
                        it.label()
                            ?.let { label -> SearchTextNormalizer.removeAccents(label) }
                            ?.lowercase()
                            ?.contains(SearchTextNormalizer.removeAccents(event.query), ignoreCase = true) == true
                    },
                )
            },
        )
    }
}
