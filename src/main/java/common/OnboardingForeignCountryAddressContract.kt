package common

import o.UiEffect
import o.UiEvent

/** Events and effects of the onboarding foreign country address screen. */
interface OnboardingForeignCountryAddressContract {
    sealed interface Effect : UiEffect {
        /** A request failed with an error that the screen shows as a general one. */
        object GenericError : Effect
    }
    sealed interface Event : UiEvent {
        object CollapseCountryList : Event
        object ExpandCountryList : Event
        object HideInfo : Event
        object LoadAddressDetails : Event
        object LoadCountries : Event
        object OpenChatbot : Event
        object SavePlaceOfBirth : Event
        data class SearchCountry(val query: String, val nomenclature: Any?) : Event
        data class SelectCountry(val code: String) : Event
        data class SetLoading(val isLoading: Boolean) : Event
        object SetScaState : Event
        /** A request failed: the general error shows, and [retryEvent] runs the request again. */
        data class ShowGeneralError(val retryEvent: Event) : Event
        object ShowInfo : Event
    }
}
