package core

import common.CountryItem
import ro.fenbeto.commons.model.SelectedPlaceOfBirthModel

/**
 * State of the address step of the onboarding abroad: the address form being filled in, the country
 * search (its query, the matching countries and whether it is open), whether the address is being
 * saved or was refused, the flag of the chosen country and the place of birth picked.
 */
data class AddressViewState(
    val address: Resource<AddressFormData> = Resource(),
    val isSearch: Resource<Boolean> = Resource(false),
    val isSaving: Resource<Boolean> = Resource(false),
    val isWrongAddress: Resource<Boolean> = Resource(false),
    val placeOfBirth: Resource<SelectedPlaceOfBirthModel> = Resource(),
    val countryFlagValue: Resource<Boolean> = Resource(false),
    val resultSearchCountryList: Resource<List<CountryItem>> = Resource(emptyList()),
    val search: Resource<String> = Resource(""),
)
