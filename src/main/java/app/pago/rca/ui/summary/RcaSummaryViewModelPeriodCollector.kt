package app.pago.rca.ui.summary

import app.pago.rca.domain.models.summary.RcaSummaryPeriodModel

/**
 * Reacts to period changes by validating the period details
 */
internal class RcaSummaryViewModelPeriodCollector(private val viewModel: RcaSummaryViewModel) {

    suspend operator fun invoke(period: RcaSummaryPeriodModel?) {
        // The emitted period is unused; validation reads view model state.
        viewModel.validatePeriodDetails()
        viewModel.checkDetailsValidity()
    }
}
