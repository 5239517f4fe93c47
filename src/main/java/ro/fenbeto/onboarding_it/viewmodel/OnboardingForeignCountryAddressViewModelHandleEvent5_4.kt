/*
 * Maps a country-list resource to ToggleFlag(false), whatever its state, without reading it.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.CountryItem
import o.ForeignCountryAddressContract.OnboardingEvent
import o.Resource

internal object OnboardingForeignCountryAddressViewModelHandleEvent5_4 : Function1<Resource<List<CountryItem>>, OnboardingEvent> {
    override fun invoke(it: Resource<List<CountryItem>>): OnboardingEvent {
        return OnboardingEvent.ToggleFlag(false)
    }
}
