/*
 * Builds a state transform that stores the captured isSameAddress flag as the same-address answer
 * and leaves the rest unchanged.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.ForeignCountryAddressViewState
import common.ViewData

internal class SameAddressState(private val isSameAddress: Boolean) :
    (ForeignCountryAddressViewState) -> ForeignCountryAddressViewState {
    override fun invoke(state: ForeignCountryAddressViewState) = state.copy(sameAddress = ViewData(isSameAddress))
}
