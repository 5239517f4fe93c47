/*
 * Stores the chosen model's id on the current car in place, without emitting anything.
 */
package app.pago.rca.ui.car.summary

import app.pago.rca.domain.models.RcaStaticModel
import app.pago.rca.domain.models.car.PagoCar

internal suspend fun CarSummaryViewModel.updateLeasingCompany(model: RcaStaticModel) {
    (_pagoCar.value as PagoCar).idOfLeasingCompany = model.id
}
