/*
 * Reacts to each owner change by checking their driver license, showing their details, then
 * rechecking validity.
 */
package app.pago.rca.ui.summary

import app.pago.rca.domain.models.person.PagoPerson
import app.pago.rca.domain.models.person.PagoRcaPerson

internal class RcaSummaryViewModelOwnerCollector(private val viewModel: RcaSummaryViewModel) {

    suspend operator fun invoke(owner: PagoPerson?) {
        viewModel.checkOwnerDriverLicense(owner)
        // The cast requires any non-null owner to be a PagoRcaPerson, or it throws
        // ClassCastException.
        viewModel.setOwnerDetailsView(owner as PagoRcaPerson?)
        viewModel.checkDetailsValidity()
    }
}
