/*
 * Declares the messages of the onboarding delivery address screen. There is one effect,
 * AddressConfirmed, which carries two untyped values. There is also a closed set of events for
 * field edits, dropdown clicks, dismissals and selections, country fetches and continuing.
 */
package domain

/** The events and effects of the onboarding delivery address screen, as its view model and screen send them. */
object OnboardingDeliveryAddressContract {
    /**
     * Sealed, so a when over Effect is exhaustive; AddressConfirmed is its only case.
     */
    sealed class Effect : shared.ViewSideEffect {
        /**
         * Both values are typed Any? and may be null, so a receiver must cast or check them.
         */
        data class AddressConfirmed(val value1: Any?, val value2: Any?) : Effect()
    }
    /**
     * Every event is an object with no payload, so the text typed or item selected travels apart
     * from the event itself.
     */
    sealed class Event : shared.ViewEvent {
        object AdditionalDetailsChanged : Event()
        object ApartmentChanged : Event()
        object BuildingChanged : Event()
        object ChatbotClicked : Event()
        object CityChanged : Event()
        object CityDropdownDismissed : Event()
        object CityFieldClicked : Event()
        object CitySelected : Event()
        object ContinueClicked : Event()
        object CountryDropdownDismissed : Event()
        object CountryFieldClicked : Event()
        object CountrySearchChanged : Event()
        object CountrySelected : Event()
        object DropdownsDismissed : Event()
        object FetchCountries : Event()
        object FetchFilteredCountries : Event()
        object FloorChanged : Event()
        object HomeAddressLoaded : Event()
        object LocalityDropdownDismissed : Event()
        object LocalityFieldClicked : Event()
        object LocalitySelected : Event()
        object PostalCodeChanged : Event()
        object RegionChanged : Event()
        object RegionDropdownDismissed : Event()
        object RegionFieldClicked : Event()
        object RegionSearchChanged : Event()
        object RegionSelected : Event()
        object SelectedCountryChanged : Event()
        object StaircaseChanged : Event()
        object StreetChanged : Event()
        object StreetNumberChanged : Event()
    }
}
