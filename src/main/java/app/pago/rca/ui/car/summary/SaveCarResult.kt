/*
 * Reacts to a car save result: success stores and emits the car, hides the keyboard and moves on,
 * while errors and loading states go to the activity view model.
 */
package app.pago.rca.ui.car.summary

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.sdkApi.models.BasePagoCar

/**
 * Dependencies: CarSummaryViewModel
 *
 * @property viewModel CarSummaryViewModel
 */
private class SaveCarResult(
    private val viewModel: CarSummaryViewModel
) {
    suspend operator fun invoke(result: PagoResult<BasePagoCar>?) {
        when (result) {
            is PagoResult.Success -> {
                // The success payload must be a PagoCar, since the cast throws otherwise.
                val pagoCar = result.data as PagoCar
                viewModel.carHookUseCase.save(pagoCar)
                viewModel._carSaved.emit(pagoCar)
            }

            is PagoResult.Error -> {
                viewModel.activityViewModel.handlePagoError(result)
                return
            }

            is PagoResult.Loading -> {
                viewModel.activityViewModel.displayLoading(result.isLoading())
                return
            }

            else -> return
        }

        // Reached only after success, because every other branch returns early.
        viewModel.activityViewModel.hideKeyboard()
        viewModel.decideNextAction()
    }
}
