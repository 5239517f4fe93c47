package app.pago.rca.ui.car.carTalon

import app.pago.rca.domain.models.car.CarInputDataModel
import app.pago.rca.domain.models.car.PagoCar

internal suspend fun CarTalonViewModel.readInputData(car: PagoCar): List<CarInputDataModel> {
    // Returns the repository list unchanged; any exception from getCarInputs reaches the caller.
    return carRepository.getCarInputs(car)
}
