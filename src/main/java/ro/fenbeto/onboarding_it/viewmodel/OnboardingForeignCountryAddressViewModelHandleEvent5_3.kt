/*
 * A callback for country-list results that sends OnboardingEvent.Close back into
 * viewModel.handleEvent.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.CountryItem
import o.ForeignCountryAddressContract.OnboardingEvent
import o.Resource

internal class OnboardingForeignCountryAddressViewModelHandleEvent5_3(
    private val viewModel: OnboardingForeignCountryAddressViewModel
) : Function1<Resource<List<CountryItem>>, Unit> {
    override fun invoke(it: Resource<List<CountryItem>>) {
        // Only success triggers it. Loading and every other state do nothing.
        if (Resource.isSuccess(it)) viewModel.handleEvent(OnboardingEvent.Close)
    }
}
