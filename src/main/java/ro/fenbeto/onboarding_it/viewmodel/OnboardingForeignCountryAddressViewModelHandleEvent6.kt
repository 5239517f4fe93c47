/*
 * A reducer that sets countryFlagValue to the boolean carried by the captured ToggleFlag event.
 */
package ro.fenbeto.onboarding_it.viewmodel

import o.ForeignCountryAddressContract.OnboardingEvent
import o.Resource
import core.AddressViewState as ViewState

internal class OnboardingForeignCountryAddressViewModelHandleEvent6(
    private val event: OnboardingEvent
) : Function1<ViewState, ViewState> {
    override fun invoke(it: ViewState): ViewState {
        // The cast throws ClassCastException if the captured event is not ToggleFlag.
        return it.copy(
            countryFlagValue = Resource((event as OnboardingEvent.ToggleFlag).value)
        )
    }
}
