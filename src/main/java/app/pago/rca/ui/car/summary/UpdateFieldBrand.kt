/*
 * Stores the chosen brand's id on the current car, then asks the view model to load remote data
 * for that brand's id.
 */
package app.pago.rca.ui.car.summary

import app.pago.rca.domain.models.RcaStaticModel
import o.toPagoId

/**
 * Dependencies: CarSummaryViewModel
 *
 * @property viewModel CarSummaryViewModel
 */
private class UpdateFieldBrand(
    private val viewModel: CarSummaryViewModel
) {
    suspend operator fun invoke(rcaStaticModel: RcaStaticModel) {
        viewModel._pagoCar.value.brandId = rcaStaticModel.id.toPagoId()

        viewModel.getRemoteDataForModel(rcaStaticModel.id)
    }
}
