/*
 * A predicate over a country-list resource that passes only when Resource.isSuccess reports
 * success.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.CountryItem
import o.Resource

internal object OnboardingForeignCountryAddressViewModelHandleEvent5_1 : Function1<Resource<List<CountryItem>>, Boolean> {
    override fun invoke(it: Resource<List<CountryItem>>): Boolean {
        return Resource.isSuccess(it)
    }
}
