/*
 * Stores the chosen category's id, converted with toPagoId, on the car the view model currently
 * holds, with no other state touched.
 */
package app.pago.rca.ui.car.summary

import app.pago.rca.domain.models.RcaStaticModel
import o.toPagoId

/**
 * Dependencies: CarSummaryViewModel
 *
 * @property viewModel CarSummaryViewModel
 */
private class UpdateFieldCategory(
    private val viewModel: CarSummaryViewModel
) {
    suspend operator fun invoke(rcaStaticModel: RcaStaticModel) {
        viewModel._pagoCar.value.categoryId =
            rcaStaticModel.id.toPagoId()
    }
}
