/*
 * Routes the view model's address results into the page through AddressResultCollector.
 */
package o

import app.pago.rca.ui.address.AddressDetailsPageViewModel

internal class AddressResultObserver(
    private val viewModel: AddressDetailsPageViewModel,
    private val page: AddressDetailsPage,
) {
    suspend fun observe() {
        // The collector skips null results and reads the current edit mode for each one it binds.
        viewModel.getAddressResult().collect(AddressResultCollector(page, viewModel))
    }
}
