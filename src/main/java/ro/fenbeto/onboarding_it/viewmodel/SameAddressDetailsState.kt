/*
 * Builds a state transform that replaces the address details with a value derived from the
 * captured currentAddressDetails through AddressDetailsState.dispatch, keeping all other fields.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.AddressDetailsState
import common.ForeignCountryAddressViewState
import common.ViewData

internal class SameAddressDetailsState(private val currentAddressDetails: AddressDetailsState) :
    (ForeignCountryAddressViewState) -> ForeignCountryAddressViewState {

    /**
     * The dispatch result is cast to AddressDetailsState, so any other return type fails with a
     * ClassCastException when the transform is applied.
     */
    override fun invoke(state: ForeignCountryAddressViewState): ForeignCountryAddressViewState = state.copy(
        addressDetails = ViewData(
            AddressDetailsState.dispatch(
                arrayOf<Any?>(
                    currentAddressDetails, false, false, null, null, null, false, null, false, null, false, null,
                    null, 4091,
                ),
                599405032, -599405032, 4091,
            ) as AddressDetailsState,
        ),
    )
}
