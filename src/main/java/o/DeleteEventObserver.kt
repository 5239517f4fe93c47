/*
 * Pipes the view model's delete events to the page as messages, one for each emitted string.
 */
package o

import app.pago.rca.ui.address.AddressDetailsPageViewModel

internal class DeleteEventObserver(
    private val viewModel: AddressDetailsPageViewModel,
    private val page: AddressDetailsPage,
) {
    suspend fun observe() {
        viewModel.getAddressDeleteEvent().collect(DeleteEventCollector(page))
    }
}
