/*
 * Reducer that fills the delivery address form from a saved HomeAddressModel. Each text value gets
 * a new TextInputState with false and is then wrapped in a FieldState. district and the whole
 * model are wrapped directly, and the country feeds two fields. The copy replaces thirteen fields
 * of the incoming state and keeps every other one.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.CountryItem
import domain.DeliveryAddressUiState
import domain.FieldState
import domain.SelectedCountry
import domain.TextInputState
import ro.fenbeto.businessmodel.onboarding.model.HomeAddressModel

internal class OnboardingDeliveryAddressOnResume21(
    private val homeAddress: HomeAddressModel
) : Function1<DeliveryAddressUiState, DeliveryAddressUiState> {
    /**
     * Whatever the user had typed in these thirteen fields is overwritten by the model's values
     * each time this runs.
     */
    override fun invoke(state: DeliveryAddressUiState): DeliveryAddressUiState {
        val homeAddressState = FieldState(homeAddress)
        val apartmentState = FieldState(TextInputState(homeAddress.apartment, false))
        val streetState = FieldState(TextInputState(homeAddress.street, false))
        val floorState = FieldState(TextInputState(homeAddress.floor, false))
        val entranceState = FieldState(TextInputState(homeAddress.entrance, false))
        val streetNumberState = FieldState(TextInputState(homeAddress.streetNumber, false))
        val buildingNumberState = FieldState(TextInputState(homeAddress.building, false))
        val countyState = FieldState(TextInputState(homeAddress.county, false))
        val districtState = FieldState(homeAddress.district)
        val cityState = FieldState(TextInputState(homeAddress.city, false))
        // countryState and countrySelectedState come from the same homeAddress.country here, one
        // wrapped in SelectedCountry(CountryItem(...)) and one raw, so both start out equal.
        val countryState = FieldState(SelectedCountry(CountryItem(homeAddress.country)))
        val countrySelectedState = FieldState(homeAddress.country)
        // zipCode follows the same pattern but is wrapped in its FieldState inside the copy call.
        val zipCodeInput = TextInputState(homeAddress.zipCode, false)
        return state.copy(
            countryState = countryState,
            apartmentState = apartmentState,
            streetState = streetState,
            zipCodeState = FieldState(zipCodeInput),
            streetNumberState = streetNumberState,
            buildingNumberState = buildingNumberState,
            entranceState = entranceState,
            floorState = floorState,
            countyState = countyState,
            districtState = districtState,
            countrySelectedState = countrySelectedState,
            cityState = cityState,
            homeAddressState = homeAddressState
        )
    }
}
