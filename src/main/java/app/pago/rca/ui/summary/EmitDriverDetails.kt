/*
 * Emits the driver list to the view model's driverDetails only when it is non-null; a null list
 * emits nothing.
 */
package app.pago.rca.ui.summary

import app.pago.rca.domain.models.person.PagoPerson

suspend fun emitDriverDetails(
    drivers: List<PagoPerson>?,
    viewModel: RcaSummaryViewModel
) {
    drivers?.let { viewModel.driverDetails.emit(it) }
}
