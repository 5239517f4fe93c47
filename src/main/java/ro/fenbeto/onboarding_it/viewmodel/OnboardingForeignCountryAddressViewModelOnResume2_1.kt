/*
 * A reducer that replaces the state's address with one built from the captured form data, the
 * onboarding model and the selected province value.
 */
package ro.fenbeto.onboarding_it.viewmodel

import core.AddressFormData as AddressFormatter
import o.Resource
import core.AddressViewState as ViewState
import ro.fenbeto.businessmodel.onboarding.model.OnboardingForeignCountryAddressModel

internal class OnboardingForeignCountryAddressViewModelOnResume2_1(
    private val mAddress: AddressFormatter,
    private val model: OnboardingForeignCountryAddressModel,
    private val selectedProvinceValue: String
) : Function1<ViewState, ViewState> {
    override fun invoke(it: ViewState): ViewState {
        // Copies the address with the model and the selected province, through an indexed dispatcher.
        val updatedAddress = AddressFormatter.read(
            arrayOf<Any?>(
                mAddress, false, false, model, null, null, false, null,
                false, null, false, selectedProvinceValue, null, 3067
            ),
            599405032,
            -599405032,
            3067
        ) as AddressFormatter
        // Only address changes here. The new value is derived from the captured mAddress, not from
        // the address already held in the state.
        return it.copy(
            address = Resource(updatedAddress)
        )
    }
}
