/*
 * Collects policy results from a flow and applies them to the summary view model. Errors go to the
 * activity view model's error handler, and loading states toggle its loading indicator. A
 * successful result replaces the current car's policy list.
 */
package app.pago.rca.ui.summary

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.sdkApi.BaseRcaPolicy
import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.listOf

internal class ExpirationDateCollector<T>(
    private val viewModel: RcaSummaryViewModel,
) : FlowCollector<PagoResult<BaseRcaPolicy>> {
    override suspend fun emit(value: PagoResult<BaseRcaPolicy>) {
        when (value) {
            is PagoResult.Error -> viewModel.activityViewModel.handlePagoError(value.error)
            is PagoResult.Success -> viewModel.run {
                // Uses a copy of the current car whose policy list is set to just the received
                // policy; if no car is loaded yet, null is emitted.
                carDetails.emit(
                    carDetails.value?.copy()?.also { car: PagoCar ->
                        car.setPolicyList(listOf(value.data))
                    },
                )
            }

            is PagoResult.Loading -> viewModel.activityViewModel.displayLoading(value.isLoading)
        }
    }
}
