package common

import shared.ViewState

/** State of the onboarding place of birth screen. */
data class OnboardingPlaceOfBirthState(
    val country: FieldState<Any?> = FieldState(null),
    val countryList: FieldState<Any?> = FieldState(null),
    val searchQuery: FieldState<Any?> = FieldState(null),
    val region: FieldState<Any?> = FieldState(null),
    val city: FieldState<Any?> = FieldState(null),
    val countryInput: Any? = null,
    val countyInput: Any? = null,
    val cityInput: Any? = null,
    val value: Any? = null,
    val localErrorType: Any? = null,
    val isCountryModalOpen: Boolean = false,
    val selectedCountry: Any? = null,
    val countyList: Any? = null,
    val isCountyModalOpen: Boolean = false,
    val cityList: Any? = null,
    val isCityModalOpen: Boolean = false,
    val regionList: FieldState<Any?> = FieldState(null),
    val isLoading: Boolean = false,
) : ViewState
