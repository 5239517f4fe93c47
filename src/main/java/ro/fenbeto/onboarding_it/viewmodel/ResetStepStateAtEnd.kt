package ro.fenbeto.onboarding_it.viewmodel

import common.ForeignCountryAddressViewState
import common.SearchRequest
import common.ViewData

/** Replaces the search request with a blank one, leaving the rest of the state untouched. */
internal object ResetStepStateAtEnd : (ForeignCountryAddressViewState) -> ForeignCountryAddressViewState {
    /**
     * Unlike ResetStepState, this blanks only searchRequest and keeps searchPlaceOfBirthRequest.
     */
    override fun invoke(viewState: ForeignCountryAddressViewState) = viewState.copy(
        searchRequest = ViewData(SearchRequest("", "")),
    )
}
