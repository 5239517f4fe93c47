/*
 * Updates the secondary field when its input changes. The event text is sent through
 * CallDispatcher, and the result, converted to a String, becomes the new secondaryFieldState with
 * the flag false.
 */
package ro.fenbeto.onboarding_it.viewmodel

import domain.AddAddressEvent
import domain.AddressFieldState
import domain.CallDispatcher
import domain.ForeignAddressState
import domain.InputState

internal class OnboardingForeignCountryAddAddressViewModelHandleEvent20 (
    private val event: AddAddressEvent.FieldEvent
) : Function1<ForeignAddressState, ForeignAddressState> {
    override fun invoke(value: ForeignAddressState): ForeignAddressState {
        // The text goes through an indirect call resolved by the dispatcher.
        val text = (CallDispatcher.dispatch(
            arrayOf<Any?>((event as AddAddressEvent.FieldEvent.SecondaryInputChanged).text as CharSequence),
            -1395371703,
            1395371705,
            System.currentTimeMillis().toInt()
        ) as CharSequence).toString()
        val inputState = InputState(text, false)
        return value.copy(secondaryFieldState = AddressFieldState(inputState))
    }
}
