/*
 * Each change event carries the new text of one address field, and the navigation effects leave,
 * move to confirmation, open county selection or hand the finished address back.
 */
package core

import ro.fenbeto.commons.model.address.CardDeliveryCounty

/** The events and effects of the kids card delivery address screen. */
object KiddoDeliveryAddressContract {
    sealed class Event : shared.ViewEvent {
        data class OnPostalCodeChanged(val postalCode: String) : Event()
        data class OnStreetChanged(val street: String) : Event()
        data class OnStreetNumberChanged(val streetNumber: String) : Event()
        data class OnBlockChanged(val block: String) : Event()
        data class OnStaircaseChanged(val staircase: String) : Event()
        data class OnFloorChanged(val floor: String) : Event()
        data class OnApartmentChanged(val apartment: String) : Event()
        object OnCityCleared : Event()
    }

    sealed class Effect : shared.ViewSideEffect {
        sealed class Navigation : Effect() {
            object Back : Navigation()
            object ToConfirmation : Navigation()
            data class ToCountySelection(val county: CardDeliveryCounty) : Navigation()
            /**
             * Hands back the whole address as one KiddoDeliveryAddressData, whose county and city
             * are its only non-null fields.
             */
            data class ReturnResult(val result: KiddoDeliveryAddressData) : Navigation()
        }
    }
}
