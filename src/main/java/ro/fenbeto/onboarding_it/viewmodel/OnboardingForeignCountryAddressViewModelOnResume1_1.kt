/*
 * A reducer that wraps the captured SelectedPlaceOfBirthModel in a Resource and sets it as the
 * state's placeOfBirth.
 */
package ro.fenbeto.onboarding_it.viewmodel

import o.Resource
import core.AddressViewState as ViewState
import ro.fenbeto.commons.model.SelectedPlaceOfBirthModel

internal class OnboardingForeignCountryAddressViewModelOnResume1_1(
    private val selectedPlace: SelectedPlaceOfBirthModel
) : Function1<ViewState, ViewState> {
    override fun invoke(it: ViewState): ViewState {
        return it.copy(
            placeOfBirth = Resource(selectedPlace)
        )
    }
}
