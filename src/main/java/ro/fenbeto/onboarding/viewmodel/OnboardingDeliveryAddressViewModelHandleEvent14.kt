/*
 * Handles a formatted-text change by copying its raw text unmodified into the field slot that
 * HandleEvent13 writes, setting the second InputState flag to true; no matching or formatting
 * takes place.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.DeliveryAddressContract
import domain.DeliveryAddressUiState
import domain.FieldState as InputFieldState
import domain.InputState

internal class OnboardingDeliveryAddressViewModelHandleEvent14(private val event: DeliveryAddressContract.Event) : Function1<DeliveryAddressUiState, DeliveryAddressUiState> {
    override fun invoke(state: DeliveryAddressUiState): DeliveryAddressUiState {
        // The event must be a FormattedTextChanged or the cast throws ClassCastException; apart
        // from the true flag, the arguments match HandleEvent13's.
        return DeliveryAddressUiState.copyWith(state, null, null, null, null, null, null, null, null, null, null, null, null, InputFieldState(InputState((event as DeliveryAddressContract.Event.FormattedTextChanged).rawText(), true, false, false, null, null, null, null, null, 508), null, false, null,  false, 30), null, null, null, false, false, false, false, null, null, null, null, null, 33550335)
    }
}
