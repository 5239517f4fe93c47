/*
 * Routes each state of an address save result: errors to handlePagoError, loading to the activity
 * view model, and the saved address to _addressResult.
 */
package app.pago.rca.ui.address

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.address.PagoAddress

import kotlinx.coroutines.flow.FlowCollector

internal class SaveAddressCollector(
    private val viewModel: AddressDetailsPageViewModel,
) : FlowCollector<PagoResult<PagoAddress>> {
    override suspend fun emit(
        value: PagoResult<PagoAddress>,
    ) {
        // Loading passes its flag straight to displayLoading instead of branching between show and
        // hide.
        when (value) {
            is PagoResult.Error -> viewModel.activityViewModel.handlePagoError(value.error)
            is PagoResult.Loading -> viewModel.activityViewModel.displayLoading(value.isLoading)
            is PagoResult.Success -> viewModel._addressResult.emit(value.data)
        }
    }
}
