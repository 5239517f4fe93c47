/*
 * Folds a birth-details result into the foreign-country address view state. The address details
 * are copied in with loading cleared. The place of birth is spread over paired country, county and
 * city fields. A place-of-birth search request is raised only when the result is settled and
 * carries a query.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.AddressDetailsState
import common.ForeignCountryAddressViewState
import common.SearchRequest
import common.ViewData
import ro.fenbeto.commons.model.SelectedPlaceOfBirthModel

internal object BirthDetailsMapper :
    (ForeignCountryAddressViewState, ViewData<AddressDetailsState>) -> ForeignCountryAddressViewState {
    override fun invoke(
        viewState: ForeignCountryAddressViewState,
        birthDetails: ViewData<AddressDetailsState>,
    ): ForeignCountryAddressViewState {
        // The search opens only when the Boolean from ViewData.dispatch for birthDetails is false,
        // the data is not loading and the query is non-empty; otherwise the previous request is
        // kept.
        val shouldOpenPlaceOfBirth = (ViewData.dispatch(
            arrayOf<Any?>(birthDetails), 324526967, -324526966, System.identityHashCode(birthDetails),
        ) as Boolean).not()
                && birthDetails.isLoading.not()
                && birthDetails.value.query.isNotEmpty()

        return viewState.copy(
            addressDetails = ViewData(birthDetails.value, isLoading = false),
            selectedPlaceOfBirth = ViewData(
                with(birthDetails.value.placeOfBirth) {
                    // Each of country, county and city is passed twice, and a null placeOfBirth
                    // yields six empty strings.
                    SelectedPlaceOfBirthModel(
                        this?.countryOfBirth.orEmpty(),
                        this?.countryOfBirth.orEmpty(),
                        this?.countyOfBirth.orEmpty(),
                        this?.countyOfBirth.orEmpty(),
                        this?.cityOfBirth.orEmpty(),
                        this?.cityOfBirth.orEmpty(),
                    )
                },
            ),
            isSameAddressAvailable = ViewData(birthDetails.value.isSameAddressAvailable),
            searchPlaceOfBirthRequest = if (shouldOpenPlaceOfBirth) {
                ViewData(SearchRequest(birthDetails.value.query, birthDetails.value.query))
            } else {
                viewState.searchPlaceOfBirthRequest
            },
        )
    }
}
