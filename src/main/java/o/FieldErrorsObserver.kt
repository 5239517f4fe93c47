/*
 * Routes each field-error list from the view model to the page through FieldErrorsCollector.
 */
package o

import app.pago.rca.ui.address.AddressDetailsPageViewModel

internal class FieldErrorsObserver(
    private val viewModel: AddressDetailsPageViewModel,
    private val page: AddressDetailsPage,
) {
    suspend fun observe() {
        viewModel.getFieldErrors().collect(FieldErrorsCollector(page))
    }
}
