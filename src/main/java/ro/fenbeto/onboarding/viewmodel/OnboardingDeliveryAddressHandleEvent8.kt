/*
 * Reducer for a street-number event that casts it to StreetNumberChanged and copies its value into
 * streetNumberState through a new TextInputState with false, leaving other fields unchanged.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.DeliveryAddressContract
import domain.DeliveryAddressUiState
import domain.FieldState
import domain.TextInputState

internal class OnboardingDeliveryAddressHandleEvent8(private val event: DeliveryAddressContract.Event) :
    Function1<DeliveryAddressUiState, DeliveryAddressUiState> {
    /**
     * Any other event type fails the cast with ClassCastException.
     */
    override fun invoke(parameter: DeliveryAddressUiState): DeliveryAddressUiState =
        parameter.copy(
            streetNumberState = FieldState(
                TextInputState(
                    (event as DeliveryAddressContract.Event.StreetNumberChanged).streetNumber,
                    false
                )
            )
        )
}
