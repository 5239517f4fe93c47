/*
 * A reducer that folds a country-list resource into the address view state. Loading and the
 * dispatcher-checked state only rebuild countryFlagValue, with the matching loading flag. Success
 * also stores the list in viewModel.initialCountryList, which the search reducer filters later.
 * Any other state returns an unchanged copy.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.CountryItem
import o.Resource
import core.AddressViewState as ViewState

internal class OnboardingForeignCountryAddressViewModelHandleEvent5_5(
    private val viewModel: OnboardingForeignCountryAddressViewModel
) : Function2<ViewState, Resource<List<CountryItem>>, ViewState> {
    override fun invoke(state: ViewState, it: Resource<List<CountryItem>>): ViewState {
        return if (it.isLoading()) {
            // The flag value comes from the view model's current state, not from the state
            // parameter.
            state.copy(
                countryFlagValue = Resource(
                    viewModel.viewState.value.form.value,
                    isLoading = true
                )
            )
        } else if (Resource.dispatch(arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean) {
            // State check resolved through an indexed dispatcher.
            state.copy(
                countryFlagValue = Resource(
                    viewModel.viewState.value.form.value,
                    isLoading = false
                )
            )
        } else if (Resource.isSuccess(it)) {
            viewModel.apply {
                // This is shared view-model state, and later Search events filter this list.
                initialCountryList = it.value
            }
            state.copy(
                resultSearchCountryList = Resource(
                    it.value
                ),
                countryFlagValue = Resource(
                    viewModel.viewState.value.form.value,
                    isLoading = false
                )
            )
        } else {
            // Called with no arguments, copy returns an equal new instance.
            state.copy()
        }
    }
}
