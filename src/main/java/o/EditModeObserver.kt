/*
 * Sends each edit-mode value from the view model to a VisibilityCollector bound to the page.
 */
package o

import app.pago.rca.ui.address.AddressDetailsPageViewModel

internal class EditModeObserver(
    private val viewModel: AddressDetailsPageViewModel,
    private val page: AddressDetailsPage,
) {
    suspend fun observe() {
        viewModel.isEditMode().collect(VisibilityCollector(page))
    }
}
