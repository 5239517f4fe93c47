package o

/**
 * Events and effects of the foreign country address screen as its view model's extracted lambdas
 * (those holding o.Resource values) send them: closing once the countries are loaded, the country
 * flag toggle, the country pick and the country search.
 */
object ForeignCountryAddressContract {
    sealed class OnboardingEvent {
        /** Closes the screen. */
        object Close : OnboardingEvent()

        /** Sets the country flag to [value]. */
        data class ToggleFlag(val value: Boolean) : OnboardingEvent()

        /** A country was picked; [value] is what the screen navigates on with. */
        data class CountrySelected(val value: String) : OnboardingEvent()

        /** The country search text changed to [query]. */
        data class Search(val query: String) : OnboardingEvent()
    }

    sealed class OnboardingEffect {
        /** Navigates on with the picked country [value]. */
        data class Navigate(val value: String) : OnboardingEffect()
    }
}
