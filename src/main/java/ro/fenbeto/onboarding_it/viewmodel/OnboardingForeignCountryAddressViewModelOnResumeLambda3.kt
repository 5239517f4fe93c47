package ro.fenbeto.onboarding_it.viewmodel

import core.AddressFormData
import core.AddressViewState
import core.Wrapped
import ro.fenbeto.businessmodel.onboarding.model.OnboardingForeignCountryAddressModel

/**
 * Puts a copy of the address form, filled from the model and the selected province, into the view state.
 */
internal class OnboardingForeignCountryAddressViewModelOnResumeLambda3(private val `$mAddress`: AddressFormData, private val `$it`: OnboardingForeignCountryAddressModel, private val `$selectedProvinceValue`: String) : Function1<AddressViewState, AddressViewState> {
    /**
     * Returns a new state; the passed one is left unchanged.
     */
    public override fun invoke(viewState: AddressViewState): AddressViewState {
        // Copies the address form; the last value is the mask of the fields that keep their current value
        val newProvince: Wrapped<AddressFormData> = Wrapped(AddressFormData.read(arrayOf<Any?>(`$mAddress`, false, false, null, null, null, false, `$it`, false, null, false, null, `$selectedProvinceValue`, 1983), 599405032, -599405032, 1983) as AddressFormData)
        // Compared with the country update, the model and the province each fill one slot only,
        // with a different keep mask.
        return viewState.copy(newProvince)
    }
}
