/*
 * A predicate over a country-list resource that passes when the resource is successful, loading,
 * or in the further state checked by the dispatcher. Thanks to short-circuiting, the dispatcher
 * runs only when the first two checks fail.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.CountryItem
import o.Resource

internal object OnboardingForeignCountryAddressViewModelHandleEvent5_2 : Function1<Resource<List<CountryItem>>, Boolean> {
    override fun invoke(it: Resource<List<CountryItem>>): Boolean {
        // The last state check goes through an indexed dispatcher.
        return Resource.isSuccess(it) || it.isLoading() ||
            (Resource.dispatch(arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean)
    }
}
