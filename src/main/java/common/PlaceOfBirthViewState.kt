package common

import shared.ViewState

/** State of the place of birth view screen. */
data class PlaceOfBirthViewState(
    val placeOfBirth: FieldState<Any?> = FieldState(null),
    val countryName: Any? = null,
    val countries: Any? = null,
    val regions: FieldState<Any?> = FieldState(null),
    val selectedCountry: Any? = null,
    val countryInput: Any? = null,
    val countyInput: Any? = null,
    val cityInput: Any? = null,
    val value: Any? = null,
    val localErrorType: Any? = null,
    val countryList: Any? = null,
    val isCountryModalOpen: Boolean = false,
    val countyList: Any? = null,
    val isCountyModalOpen: Boolean = false,
    val cityList: Any? = null,
    val isCityModalOpen: Boolean = false,
) : ViewState
