/*
 * Sends each submit-enabled value from the view model to a ButtonEnabledCollector for the page.
 */
package o

import app.pago.rca.ui.address.AddressDetailsPageViewModel

internal class AddressSubmitEnabledCollector(
    private val viewModel: AddressDetailsPageViewModel,
    private val page: AddressDetailsPage,
) {
    suspend fun observe() {
        viewModel.isSubmitEnabled().collect(ButtonEnabledCollector(page))
    }
}
