/*
 * A reducer that stores the captured saving flag as isSaving, wrapped in a Resource.
 */
package ro.fenbeto.onboarding_it.viewmodel

import o.Resource
import core.AddressViewState as ViewState

internal class OnboardingForeignCountryAddressViewModelOnCreate1_1(
    private val saving: Boolean
) : Function1<ViewState, ViewState> {
    override fun invoke(it: ViewState): ViewState {
        return it.copy(isSaving = Resource(saving))
    }
}
