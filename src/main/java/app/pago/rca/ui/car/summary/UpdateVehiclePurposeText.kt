/*
 * Publishes the chosen static model's name as the vehicle purpose text.
 */
package app.pago.rca.ui.car.summary

import app.pago.rca.domain.models.RcaStaticModel

internal suspend fun CarSummaryViewModel.updateVehiclePurposeText(model: RcaStaticModel) {
    _vehiclePurposeText.emit(value = model.name)
}
