/*
 * Reduces a DeliveryAddressState for a CitySelected event. The city name and city are always taken
 * from the event, and the area name and area details are always cleared. Street, number, building,
 * entrance, floor, apartment and postal code are reset to empty inputs only when the state's city
 * name differs from the event's, and are otherwise kept. The city options are rebuilt from the
 * view model. Any other event type makes the casts throw ClassCastException.
 */
package ro.fenbeto.feature_designated_owner.viewmodel

import domain.DeliveryAddressContract
import shared.DeliveryAddressState
import common.FormField
import common.InputFieldState

// Applies a city selection; the fields that depend on the city are reset when it changes
internal class DesignatedOwnerDeliveryAddressViewModelHandleEvent38(
    private val event: DeliveryAddressContract.Event,
    private val viewModel: DesignatedOwnerDeliveryAddressViewModel,
) : (DeliveryAddressState) -> DeliveryAddressState {

    override fun invoke(
        state: DeliveryAddressState,
    ): DeliveryAddressState {
        // Unlike the region handler, the city name is rewrapped from the event even when it is
        // unchanged.
        val cityName = FormField((event as DeliveryAddressContract.Event.CitySelected).cityName(), null, false, null, false, 30)
        val areaDetails = FormField("", null, false, null, false, 30)
        val city = FormField((event as DeliveryAddressContract.Event.CitySelected).city(), null, false, null, false, 30)
        // Each dependent field below repeats this comparison against the state's city name as it
        // was before this update.
        val entrance = if (state.cityName().value() != (event as DeliveryAddressContract.Event.CitySelected).cityName()) {
            FormField(InputFieldState("", false, false, false, null, null, null, null, null, 508), null, false, null, false, 30)
        } else {
            state.entrance()
        }
        val streetNumber = if (state.cityName().value() != (event as DeliveryAddressContract.Event.CitySelected).cityName()) {
            FormField(InputFieldState("", false, false, false, null, null, null, null, null, 508), null, false, null, false, 30)
        } else {
            state.streetNumber()
        }
        val apartment = if (state.cityName().value() != (event as DeliveryAddressContract.Event.CitySelected).cityName()) {
            FormField(InputFieldState("", false, false, false, null, null, null, null, null, 508), null, false, null, false, 30)
        } else {
            state.apartment()
        }
        val postalCode = if (state.cityName().value() != (event as DeliveryAddressContract.Event.CitySelected).cityName()) {
            FormField(InputFieldState("", false, false, false, null, null, null, null, null, 508), null, false, null, false, 30)
        } else {
            // Unchanged postal code is read through DeliveryAddressState.dispatch with the same
            // keys the region handler uses.
            DeliveryAddressState.dispatch(arrayOf<Any?>(state), 1568617845, -1568617840, System.identityHashCode(state)) as FormField<InputFieldState>
        }
        val street = if (state.cityName().value() != (event as DeliveryAddressContract.Event.CitySelected).cityName()) {
            FormField(InputFieldState("", false, false, false, null, null, null, null, null, 508), null, false, null, false, 30)
        } else {
            state.street()
        }
        val floor = if (state.cityName().value() != (event as DeliveryAddressContract.Event.CitySelected).cityName()) {
            FormField(InputFieldState("", false, false, false, null, null, null, null, null, 508), null, false, null, false, 30)
        } else {
            // Floor follows the same dispatch route, with its own key pair.
            DeliveryAddressState.dispatch(arrayOf<Any?>(state), 1645463425, -1645463424, System.identityHashCode(state)) as FormField<InputFieldState>
        }
        val building = if (state.cityName().value() != (event as DeliveryAddressContract.Event.CitySelected).cityName()) {
            FormField(InputFieldState("", false, false, false, null, null, null, null, null, 508), null, false, null, false, 30)
        } else {
            state.building()
        }
        val areaName = FormField("", null, false, null, false, 30)
        // The city slot is filled from the event, the region slots stay null, and the trailing
        // list slot is set to an empty FormField.
        return DeliveryAddressState.copyWithDefaults(state, null, null, null, street, streetNumber, building, entrance, floor, apartment, postalCode, null, null, FormField(viewModel.citiesItemModels(), null, false, null, false, 30), null, null, null, null, null, cityName, null, areaName, areaDetails, false, false, false, false, null, city, null, null, null, FormField(emptyList(), null, false, null, false, 30), null, null, 2005658631, 3)
    }
}
