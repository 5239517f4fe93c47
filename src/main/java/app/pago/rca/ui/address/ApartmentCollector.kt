/*
 * Revalidates the address form fields, via validateFields(false), each time an apartment string is
 * collected.
 */
package app.pago.rca.ui.address

import kotlinx.coroutines.flow.FlowCollector

internal class ApartmentCollector(
    private val viewModel: AddressDetailsPageViewModel,
) : FlowCollector<String> {
    override suspend fun emit(
        value: String,
    ) {
        viewModel.validateFields(false)
    }
}
