package common

import ro.fenbeto.commons.model.SelectedPlaceOfBirthModel

/** State of the onboarding foreign country address screen. */
data class OnboardingForeignCountryAddressState(
    val restoreData: StateField<Any?> = StateField(null),
    val isForeignCountryNotCompatible: StateField<Any?> = StateField(null),
    val selectedPlaceOfBirth: StateField<SelectedPlaceOfBirthModel> = StateField(SelectedPlaceOfBirthModel("")),
    val addressInfo: StateField<Any?> = StateField(null),
    val mailingAddress: StateField<Any?> = StateField(null),
    val county: StateField<Any?> = StateField(null),
    val currentResidenceAddress: StateField<Any?> = StateField(null),
    val residenceAddress: StateField<Any?> = StateField(null),
    val isMyResidenceAddress: StateField<Boolean> = StateField(false),
    val isProvideMapResultEntityState: StateField<Any?> = StateField(null),
    val isEnabledContinuing: StateField<Boolean> = StateField(false),
    val countryList: StateField<Any?> = StateField(null),
    val isLoading: StateField<Any?> = StateField(null),
    val isCountryListExpanded: StateField<Boolean> = StateField(false),
    val countrySearchQuery: StateField<Any?> = StateField(null),
    val firstCountry: StateField<CountryValue> = StateField(CountryValue("", "")),
    val secondCountry: StateField<CountryValue> = StateField(CountryValue("", "")),
    val isInfoVisible: StateField<Boolean> = StateField(false),
    val sameAddress: StateField<Boolean> = StateField(false),
    val isSameAddressAvailable: StateField<Boolean> = StateField(false),
    val addressDetails: StateField<AddressDetailsState?> = StateField(null),
    val searchPlaceOfBirthRequest: StateField<SearchRequest> = StateField(SearchRequest("", "")),
    val searchRequest: StateField<SearchRequest> = StateField(SearchRequest("", "")),
) : o.ViewDescriptor
