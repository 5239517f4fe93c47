/*
 * A reducer that turns search mode on by setting isSearch to Resource(true).
 */
package ro.fenbeto.onboarding_it.viewmodel

import o.Resource
import core.AddressViewState as ViewState

internal object OnboardingForeignCountryAddressViewModelHandleEvent7 : Function1<ViewState, ViewState> {
    override fun invoke(it: ViewState): ViewState {
        return it.copy(isSearch = Resource(true))
    }
}
