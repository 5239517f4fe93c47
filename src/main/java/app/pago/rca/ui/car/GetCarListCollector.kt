/*
 * Routes each car-list result into view-model state. Errors go to the activity's error handler,
 * loading flags go to the loading flow, and data goes to the car list flow.
 */
package app.pago.rca.ui.car

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.car.PagoListCar

import domain.Logger2

import kotlinx.coroutines.flow.FlowCollector

private class GetCarListCollector(
    private val viewModel: CarListViewModel
) : FlowCollector<PagoResult<List<PagoListCar>>> {

    override suspend fun emit(value: PagoResult<List<PagoListCar>>) {
        when (value) {
            is PagoResult.Error -> {
                viewModel.activityViewModel.handlePagoError(value.error)
            }
            is PagoResult.Loading -> {
                viewModel._isLoading.emit(value.isLoading)
            }
            is PagoResult.Success -> {
                Logger2.write("Displaying list of cars")
                // The data is emitted exactly as received, so an empty list also reaches the car
                // list flow.
                viewModel._carList.emit(value.data)
            }
        }
    }
}
