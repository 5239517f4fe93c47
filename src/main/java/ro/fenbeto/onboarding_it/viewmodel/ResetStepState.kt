/*
 * Blanks the place-of-birth search request by replacing it with a request of two empty strings,
 * keeping the rest of the state.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.ForeignCountryAddressViewState
import common.SearchRequest
import common.ViewData

internal object ResetStepState : (ForeignCountryAddressViewState) -> ForeignCountryAddressViewState {
    override fun invoke(viewState: ForeignCountryAddressViewState) = viewState.copy(
        searchPlaceOfBirthRequest = ViewData(SearchRequest("", "")),
    )
}
