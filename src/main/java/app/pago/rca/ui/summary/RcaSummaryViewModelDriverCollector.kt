/*
 * Reacts to each driver list by updating the driver details view, then rechecking overall details
 * validity.
 */
package app.pago.rca.ui.summary

import app.pago.rca.domain.models.person.PagoPerson

internal class RcaSummaryViewModelDriverCollector(private val viewModel: RcaSummaryViewModel) {

    suspend operator fun invoke(drivers: List<PagoPerson>?) {
        viewModel.setDriverDetailsView(drivers)
        viewModel.checkDetailsValidity()
    }
}
