package ro.fenbeto.onboarding_it.viewmodel

import core.AddressFormData
import core.AddressViewState
import core.Wrapped
import ro.fenbeto.businessmodel.onboarding.model.OnboardingForeignCountryAddressModel

/**
 * Puts a copy of the address form, filled from the model and the selected province, into the view state.
 */
internal class OnboardingForeignCountryAddressViewModelOnResumeLambda2(private val `$mAddress`: AddressFormData, private val `$it`: OnboardingForeignCountryAddressModel, private val `$selectedProvinceValue`: String) : Function1<AddressViewState, AddressViewState> {
    /**
     * Leaves the passed state unchanged and returns a new one.
     */
    public override fun invoke(viewState: AddressViewState): AddressViewState {
        // Copies the address form; the last value is the mask of the fields that keep their current value
        val newLocalCountry: Wrapped<AddressFormData> = Wrapped(AddressFormData.read(arrayOf<Any?>(`$mAddress`, false, false, `$it`, null, null, false, `$it`, false, null, false, `$selectedProvinceValue`, `$selectedProvinceValue`, 955), 599405032, -599405032, 955) as AddressFormData)
        // Here the model and the selected province each fill two slots of the form, unlike the
        // province-only update.
        return viewState.copy(newLocalCountry)
    }
}
