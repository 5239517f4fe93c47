package app.pago.rca.ui.car.carTalon

import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.ui.picker.CarDataType

import kotlin.Pair

internal suspend fun CarTalonViewModel.emitFuelType() {
    // value must be a non-null PagoCar, or the cast throws.
    _showRadioPage.emit(Pair((_talonViewData.value as PagoCar).fuelTypeId, CarDataType.FUEL))
}
