/*
 * Turns successful address results from a flow into text for the view model's address stream.
 */
package app.pago.rca.ui.car.summary

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.address.PagoAddress

import kotlinx.coroutines.flow.FlowCollector

internal class AddressTextCollector(
    private val viewModel: CarSummaryViewModel,
) : FlowCollector<PagoResult<PagoAddress>> {
    override suspend fun emit(value: PagoResult<PagoAddress>) {
        // Results that are not a success emit nothing.
        if (value is PagoResult.Success) {
            viewModel._addressText.emit((value.data as PagoAddress).toString())
        }
    }
}
