/*
 * Revalidates the address form fields through the view model's validateFields, passing false, each
 * time an address alias is collected.
 */
package app.pago.rca.ui.address

import app.pago.rca.domain.models.address.AddressAlias

import kotlinx.coroutines.flow.FlowCollector

internal class AddressAliasCollector(
    private val viewModel: AddressDetailsPageViewModel,
) : FlowCollector<AddressAlias> {
    override suspend fun emit(
        value: AddressAlias,
    ) {
        viewModel.validateFields(false)
    }
}
