package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the onboarding foreign country address screen. */
interface OnboardingForeignCountryAddressContract {
    sealed interface Effect : ViewSideEffect {
        /** A request failed with an error that the screen shows as a general one. */
        object GenericError : Effect
    }
    sealed interface Event : ViewEvent {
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
        data class ShowGeneralError(val value: Any?) : Event
        object ShowInfo : Event
    }
}
