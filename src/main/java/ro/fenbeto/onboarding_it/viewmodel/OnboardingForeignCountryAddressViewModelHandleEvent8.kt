/*
 * A reducer that turns search mode off by setting isSearch to Resource(false).
 */
package ro.fenbeto.onboarding_it.viewmodel

import o.Resource
import core.AddressViewState as ViewState

internal object OnboardingForeignCountryAddressViewModelHandleEvent8 : Function1<ViewState, ViewState> {
    override fun invoke(it: ViewState): ViewState {
        return it.copy(isSearch = Resource(false))
    }
}
