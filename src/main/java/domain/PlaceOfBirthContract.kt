/*
 * Declares what the place of birth screen and its view model exchange: one effect that confirms
 * the place, and events for country, county and city. Every event is a data-less object, so a
 * handler gets no typed text or picked item from the event itself.
 */
package domain

/** The events and effects of the place of birth screen, as its view model and screen send them. */
object PlaceOfBirthContract {
    sealed class Effect : shared.ViewSideEffect {
        /**
         * The value is typed Any?, so whoever receives the effect has to cast it to the type it
         * expects.
         */
        data class PlaceOfBirthConfirmed(val value: Any?) : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object ChatbotClicked : Event()
        object CityFieldClicked : Event()
        object CityModalDismissed : Event()
        object CitySelected : Event()
        object CityTextChanged : Event()
        object ContinueClicked : Event()
        object CountryFieldClicked : Event()
        object CountryModalDismissed : Event()
        object CountrySearchChanged : Event()
        object CountrySelected : Event()
        object CountryTextChanged : Event()
        object CountyFieldClicked : Event()
        object CountyModalDismissed : Event()
        object CountySearchChanged : Event()
        object CountySelected : Event()
        object CountyTextChanged : Event()
        object LoadCountries : Event()
    }
}
