/*
 * Groups event, effect and navigation types of several screens under one interface. Each sealed
 * interface limits what a screen's handler must match.
 */
package common

import shared.ViewEvent
import shared.ViewSideEffect

/** The view events types that the code names. */
interface ViewEvents {
    /**
     * Covers the inputs of the add-beneficiary form. OnResume is an object because it carries no
     * data.
     */
    sealed interface AddBeneficiary {
        data class BeneficiaryNameChanged(val value: Any?) : AddBeneficiary
        data class IbanChanged(val value0: Any?, val value1: Any?, val value2: Boolean) : AddBeneficiary
        object OnResume : AddBeneficiary
        data class TrezIdentificationChanged(val value: Any?) : AddBeneficiary
    }
    /**
     * Is not a ViewEvent, so handlers that take Event cannot receive it.
     */
    data class Custom(val value: String)
    sealed interface Effect : ViewSideEffect {
        /**
         * Shares its simple name with Event.Refresh, so callers must qualify it with Effect or
         * Event.
         */
        data class Refresh(val value0: Any?, val value1: Any?, val value2: Any?) : Effect
    }
    sealed interface Event : ViewEvent {
        object CheckNetwork : Event
        data class ContactChosen(val contact: Any?, val contacts: Any?) : Event
        object Dismiss : Event
        data class Load(val fundId: Int) : Event
        data class LoadAccountsByCurrency(val currency: String) : Event
        data class LoadEnrolledAccounts(val params: Any?) : Event
        data class Refresh(val fundId: String, val title: String, val url: String) : Event
        data class Select(val item: Any?) : Event
    }
    /**
     * These marker interfaces carry no members, and Load here is separate from Event.Load.
     */
    interface Load
    interface LoadAll
    interface LoadPending
    interface LoadTransactions
    sealed interface Navigate {
        data class KiddoU14Transfer(val value0: Any?, val value1: Any?) : Navigate
    }
}
