/*
 * Handles the registration-number lookup: loading toggles the shared loading indicator, a car with
 * data is stored before the next screen is chosen, and a NO_DATA car or an error shows the VIN
 * view.
 */
package app.pago.rca.ui.car.carIntro

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.car.PagoCar

internal suspend fun CarIntroViewModel.handleRegistrationResult(result: PagoResult<PagoCar>) {
    when (result) {
        is PagoResult.Loading -> activityViewModel.displayLoading(result.isLoading)
        is PagoResult.Success -> {
            // apply changes result.data itself, so the car passed to updateCar below also carries
            // the leasing flag.
            val car = result.data.apply {
                inLeasing = isLeasing.value
            }
            if (car.getCarState() == PagoCar.CarState.NO_DATA)
                _shouldShowVinView.emit(true)
            else
                decideNextScreen(updateCar(result.data))
        }
        is PagoResult.Error -> _shouldShowVinView.emit(true)
        else -> {}
    }
}
