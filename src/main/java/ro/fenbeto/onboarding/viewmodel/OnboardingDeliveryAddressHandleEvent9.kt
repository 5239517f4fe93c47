/*
 * Reducer for a building event that casts it to BuildingChanged and copies its value into
 * buildingNumberState through a new TextInputState with false, leaving other fields unchanged.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.DeliveryAddressContract
import domain.DeliveryAddressUiState
import domain.FieldState
import domain.TextInputState

internal class OnboardingDeliveryAddressHandleEvent9(private val event: DeliveryAddressContract.Event) :
    Function1<DeliveryAddressUiState, DeliveryAddressUiState> {
    /**
     * Any other event type fails the cast with ClassCastException.
     */
    override fun invoke(parameter: DeliveryAddressUiState): DeliveryAddressUiState =
        parameter.copy(
            buildingNumberState = FieldState(
                TextInputState(
                    (event as DeliveryAddressContract.Event.BuildingChanged).building,
                    false
                )
            )
        )
}
