/*
 * Publishes the chosen static model's name as the fuel type text.
 */
package app.pago.rca.ui.car.summary

import app.pago.rca.domain.models.RcaStaticModel

internal suspend fun CarSummaryViewModel.updateFuelTypeText(model: RcaStaticModel) {
    _fuelTypeText.emit(model.name)
}
