/*
 * A reducer that stores the captured flag as isWrongAddress, wrapped in a Resource.
 */
package ro.fenbeto.onboarding_it.viewmodel

import o.Resource
import core.AddressViewState as ViewState

internal class OnboardingForeignCountryAddressViewModelOnCreate2_1(
    private val address: Boolean
) : Function1<ViewState, ViewState> {
    override fun invoke(it: ViewState): ViewState {
        return it.copy(isWrongAddress = Resource(address))
    }
}
