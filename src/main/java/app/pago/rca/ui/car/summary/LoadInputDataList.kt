/*
 * Fetches the car input data list from carRepository for defaultPagoCar.
 */
package app.pago.rca.ui.car.summary

import app.pago.rca.domain.models.car.CarInputDataModel

private suspend fun CarSummaryViewModel.loadInputDataList(): List<CarInputDataModel> =
    carRepository.getCarInputData(defaultPagoCar)
