package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the travel insurance terms and conditions screen. */
interface TravelInsuranceTermsAndConditionsContract {
    sealed interface Effect : ViewSideEffect {
        object ConsentAccepted : Effect
    }
    sealed interface Event : ViewEvent {
        data class AcceptTermsAndConditions(val invoke: Any?) : Event {
            fun invoke(): Any? = invoke
        }
        data class GetTermsAndConditions(val invoke: Any?) : Event {
            fun invoke(): Any? = invoke
        }
    }
}
