package common

/** State of the foreign-country address screen: the state of its view model, [OnboardingForeignCountryAddressState], under this name. */
typealias ForeignCountryAddressViewState = OnboardingForeignCountryAddressState
