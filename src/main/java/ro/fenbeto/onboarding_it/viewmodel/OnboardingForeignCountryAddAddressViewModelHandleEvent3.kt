/*
 * Replaces primaryFieldState with the raw PrimaryInputChanged text and the flag set to true, with
 * none of the clearing or normalizing that the flag-false handler applies.
 */
package ro.fenbeto.onboarding_it.viewmodel

import domain.AddAddressEvent
import domain.AddressFieldState
import domain.ForeignAddressState
import domain.InputState

internal class OnboardingForeignCountryAddAddressViewModelHandleEvent3 (
    private val event: AddAddressEvent.FieldEvent
) : Function1<ForeignAddressState, ForeignAddressState> {
    override fun invoke(value: ForeignAddressState): ForeignAddressState {
        val inputState = InputState((event as AddAddressEvent.FieldEvent.PrimaryInputChanged).text, true)
        return value.copy(primaryFieldState = AddressFieldState(inputState))
    }
}
