/*
 * Handles the VIN lookup: loading toggles the shared loading indicator, success stores the car and
 * picks the next screen, and an error opens car details with an empty car.
 */
package app.pago.rca.ui.car.carIntro

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.car.PagoCar

internal suspend fun CarIntroViewModel.handleVinResult(result: PagoResult<PagoCar>) {
    when (result) {
        is PagoResult.Loading -> activityViewModel.displayLoading(result.isLoading)
        is PagoResult.Success -> {
            val car = updateCar(result.data)
            decideNextScreen(car)
        }
        is PagoResult.Error -> _openCarDetails.emit(
            PagoCar.getEmptyPagoCar().apply {
                registrationNumber = registrationNumberFlow.value
                inLeasing = isLeasing.value
            }
        )
        else -> {}
    }
}
