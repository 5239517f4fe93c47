/*
 * Maps each state of an address deletion result onto the page: errors and loading go to the
 * activity view model, and success goes to a delete event.
 */
package app.pago.rca.ui.address

import app.pago.core.sdkApi.PagoResult

import kotlinx.coroutines.flow.FlowCollector

internal class AddressDeletionConfirmedCollector(
    private val viewModel: AddressDetailsPageViewModel,
) : FlowCollector<PagoResult<Boolean>> {
    override suspend fun emit(value: PagoResult<Boolean>) {
        // On success this publishes the initial address's uuid, not the Boolean carried by the
        // result.
        when (value) {
            is PagoResult.Error -> viewModel.activityViewModel.handlePagoError(value.error)
            is PagoResult.Loading -> when (value.isLoading) {
                true -> viewModel.activityViewModel.showLoading()
                false -> viewModel.activityViewModel.hideLoading()
            }
            is PagoResult.Success -> viewModel._addressDeleteEvent.emit(viewModel.initialAddress.uuid)
        }
    }
}
