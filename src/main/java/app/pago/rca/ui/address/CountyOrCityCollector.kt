/*
 * Revalidates the address form fields through validateFields(false) each time a county-or-city
 * list item is collected from the view model.
 */
package app.pago.rca.ui.address

import app.pago.rca.domain.models.address.AddressCountyOrCityListItem

import kotlinx.coroutines.flow.FlowCollector

internal class CountyOrCityCollector(
    private val viewModel: AddressDetailsPageViewModel,
) : FlowCollector<AddressCountyOrCityListItem> {
    override suspend fun emit(
        value: AddressCountyOrCityListItem,
    ) {
        viewModel.validateFields(false)
    }
}
