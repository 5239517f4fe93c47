package domain

/** The onboarding delivery address state: the fields that its view model sets and its screen reads. */
data class OnboardingDeliveryAddressState(
    val selectedCity: Loadable<Any?> = Loadable(null),
    val isCitySelected: Boolean = false,
    val country: Loadable<Any?> = Loadable(null),
    val city: Any? = null,
    val state: Any? = null,
    val postalCode: Loadable<Any?> = Loadable(null),
    val building: Any? = null,
    val apartment: Any? = null,
    val neighborhood: Any? = null,
    val street: Loadable<Any?> = Loadable(null),
    val countrySelected: Boolean = false,
    val address: Loadable<Any?> = Loadable(null),
    val county: Any? = null,
    val countryList: Loadable<Any?> = Loadable(null),
    val addressSearchText: Loadable<String> = Loadable(""),
    val isStreetSelected: Boolean = false,
    val showValidationErrors: Loadable<Boolean> = Loadable(false),
    /** Whether the typed address passed validation; errors show while it does not. */
    val isValid: Loadable<Any?> = Loadable(false),
)
