/*
 * Handles the save-policy result stream. Errors go to the activity's error handler, loading flags
 * go to the loading flow, and a success reloads the car list.
 */
package app.pago.rca.ui.car

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.sdkApi.BaseRcaPolicy

import kotlinx.coroutines.flow.FlowCollector

internal class SaveExpirationDateCollector(
    private val viewModel: CarListViewModel
) : FlowCollector<PagoResult<BaseRcaPolicy>> {

    override suspend fun emit(value: PagoResult<BaseRcaPolicy>) {
        when (value) {
            is PagoResult.Error -> {
                viewModel.activityViewModel.handlePagoError(value.error)
            }
            is PagoResult.Success -> {
                // A success starts a fresh car list load instead of editing the list in place.
                viewModel.getCarList(false)
            }
            is PagoResult.Loading -> {
                viewModel._isLoading.emit(value.isLoading)
            }
        }
    }
}
