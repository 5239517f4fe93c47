/*
 * Shows the currently selected locality's name in the address page's locality input.
 */
package o

import app.pago.rca.domain.models.address.AddressCountyOrCityListItem
import kotlinx.coroutines.flow.FlowCollector

internal class LocalityCollector(
    private val fragment: AddressDetailsPageFragment
) : FlowCollector<AddressCountyOrCityListItem?> {
    override suspend fun emit(value: AddressCountyOrCityListItem?) {
        // A null item clears the field to an empty string instead of leaving the old name in
        // place.
        AddressDetailsPageFragment.getBinding(fragment).localityInput.setText(value?.name ?: "")
    }
}
