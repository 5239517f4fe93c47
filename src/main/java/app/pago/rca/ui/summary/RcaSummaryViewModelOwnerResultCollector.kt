/*
 * Stores each successfully loaded owner, including a null one, and bumps the shared initial-load
 * counter when loading finishes; errors are ignored.
 */
package app.pago.rca.ui.summary

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.person.PagoPerson

import kotlinx.coroutines.flow.FlowCollector

internal class RcaSummaryViewModelOwnerResultCollector(
    private val viewModel: RcaSummaryViewModel
) : FlowCollector<PagoResult<PagoPerson?>> {

    override suspend fun emit(value: PagoResult<PagoPerson?>) {
        // The counter advances on each Loading(false) emission, not when loading starts.
        when (value) {
            is PagoResult.Success -> viewModel.setOwnerDetails(value.data)
            is PagoResult.Loading -> if (!value.isLoading) {
                // Update counter that tracks the initial data load
                viewModel.initialDataLoadingCounter.value += 1
            }
            else -> Unit
        }
    }
}
