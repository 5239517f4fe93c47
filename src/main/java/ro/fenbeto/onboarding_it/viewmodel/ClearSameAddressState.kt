/*
 * Sets the same-address answer in the view state back to false, leaving every other field
 * unchanged.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.ForeignCountryAddressViewState
import common.ViewData

internal object ClearSameAddressState : (ForeignCountryAddressViewState) -> ForeignCountryAddressViewState {
    override fun invoke(state: ForeignCountryAddressViewState) = state.copy(sameAddress = ViewData(false))
}
