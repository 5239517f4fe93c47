/*
 * Emits the owner to the view model's ownerDetails only when it is non-null; a null owner emits
 * nothing.
 */
package app.pago.rca.ui.summary

import app.pago.rca.domain.models.person.PagoPerson

suspend fun emitOwnerDetails(
    ownerDetailsModel: PagoPerson?,
    viewModel: RcaSummaryViewModel
) {
    ownerDetailsModel?.let { viewModel.ownerDetails.emit(it) }
}
