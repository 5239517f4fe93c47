package shared

/** State of the screen whose view model uses [VignetteCarDetailsState]. */
data class VignetteCarDetailsState(
    val vehicleCategory: Resource<Any?> = Resource(),
    val periodItem: Resource<Any?> = Resource(),
    val chassisNumber: Resource<Any?> = Resource(),
    val registrationNumber: Resource<Any?> = Resource(),
    val vehicleCountry: Resource<Any?> = Resource(),
    val isChassisNumberSelected: Resource<Any?> = Resource(),
    val countryCode: Resource<Any?> = Resource(),
    val vehicleCategoryId: Resource<Any?> = Resource(),
    val reissueCarrier: Resource<Any?> = Resource(),
    val isCountryListVisible: Resource<Boolean> = Resource(false),
    val countrySearchQuery: Resource<String> = Resource(""),
    val filteredCountries: Resource<Any?> = Resource(),
    val isCategoryListVisible: Resource<Boolean> = Resource(false),
    val isPeriodListVisible: Resource<Boolean> = Resource(false),
    val isExitDialogVisible: Resource<Boolean> = Resource(false),
    val isInfoExpanded: Resource<Boolean> = Resource(false),
    val nomenclature: Resource<Any?> = Resource(),
    val isNoInternetVisible: Resource<Boolean> = Resource(false),
    val countries: Any? = null,
    val startDate: Resource<Any?> = Resource(),
) : ViewState
