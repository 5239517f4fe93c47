/*
 * Declares the travel insurance offer screen's contract: effects for a deleted co-insured person,
 * navigation and a reset offer, and events that load, show, hide and change the offer.
 */
package common

import o.CoInsuredPerson
import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the travel insurance offer screen. */
interface TravelInsuranceOfferContract {
    interface Action
    sealed interface Effect : ViewSideEffect {
        object CoInsuredDeleted : Effect
        object Navigation : Effect
        object OfferReset : Effect
    }
    sealed interface Event : ViewEvent {
        data class DeleteCoInsured(val coInsured: CoInsuredPerson, val isLoading: Boolean) : Event
        object GetClientName : Event
        object GetTravelInsuranceOffer : Event
        object HideInsuranceDetails : Event
        object HideResetOfferDialog : Event
        data class ResetOffer(val isLoading: Boolean) : Event
        /**
         * position is a plain Int; the state's selectedPolicy starts at 0.
         */
        data class SelectPolicy(val position: Int) : Event
        data class ShowInsuranceDetails(val details: Any?) : Event
        object ShowResetOfferDialog : Event
    }
}
