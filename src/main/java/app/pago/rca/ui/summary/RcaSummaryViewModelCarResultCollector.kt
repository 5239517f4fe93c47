/*
 * Handles each car result emission: a success stores the car, a finished load bumps the shared
 * initial-load counter, and an error leaves the screen when closeOnFail is set.
 */
package app.pago.rca.ui.summary

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.car.PagoCar

import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom collector for the car observable
 */
internal class RcaSummaryViewModelCarResultCollector(
    private val closeOnFail: Boolean,
    private val viewModel: RcaSummaryViewModel
) : FlowCollector<PagoResult<PagoCar?>> {

    override suspend fun emit(value: PagoResult<PagoCar?>) {
        // A successful but null car navigates up when closeOnFail is set, and otherwise is stored
        // as null; Loading(true) and errors without closeOnFail change nothing.
        when (value) {
            is PagoResult.Success -> if (value.data == null && closeOnFail) viewModel.activityViewModel.navigateUp()
            else viewModel.setCarDetails(value.data)
            is PagoResult.Loading -> if (!value.isLoading) {
                // Update counter that tracks the initial data load
                viewModel.initialDataLoadingCounter.value += 1
            }
            is PagoResult.Error -> if (closeOnFail) viewModel.activityViewModel.navigateUp()
        }
    }
}
