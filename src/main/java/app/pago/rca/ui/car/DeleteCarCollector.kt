/*
 * Handles the result stream of a car deletion. Errors go to the activity's error handler and
 * loading changes go to the shared loading flow.
 */
package app.pago.rca.ui.car

import app.pago.core.sdkApi.PagoResult

import kotlinx.coroutines.flow.FlowCollector

private class DeleteCarCollector(
    private val viewModel: CarListViewModel,
    private val carId: String
) : FlowCollector<PagoResult<Any>> {

    override suspend fun emit(value: PagoResult<Any>) {
        when (value) {
            is PagoResult.Error -> {
                viewModel.activityViewModel.handlePagoError(value)
            }
            is PagoResult.Loading -> {
                viewModel._isLoading.emit(value.isLoading)
            }
            is PagoResult.Success -> {
                // On success, the car's policy is deleted through the hook use case before the car
                // is removed from the list.
                viewModel.carHookUseCase.deletePolicy(carId)
                viewModel.removeCar(carId)
            }
        }
    }
}
