package domain

/** The place of birth state: the fields that its view model sets and its screen reads. */
data class PlaceOfBirthState(
    val countryInput: Any? = null,
    val countyInput: Any? = null,
    val cityInput: Any? = null,
    val localErrorType: Any? = null,
    val countryList: Any? = null,
    val isCountryModalOpen: Boolean = false,
    val selectedCountry: Any? = null,
    val countyList: Any? = null,
    val isCountyModalOpen: Boolean = false,
    val cityList: Any? = null,
    val isCityModalOpen: Boolean = false,
)
