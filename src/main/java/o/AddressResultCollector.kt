package o

import app.pago.rca.ui.address.AddressDetailsPageViewModel
import app.pago.rca.domain.models.address.PagoAddress
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** Binds each non-null address result to the page together with the current edit mode. */
internal class AddressResultCollector(
    private val page: AddressDetailsPage,
    private val viewModel: AddressDetailsPageViewModel,
) : FlowCollector<PagoAddress?> {
    /**
     * Null results are skipped, so the page keeps whatever address it last bound.
     */
    override suspend fun emit(value: PagoAddress?) {
        if (value != null) {
            AddressDetailsPage.bindAddress(
                page = page,
                address = value,
                isEditMode = viewModel.isEditMode().first(),
            )
        }
    }
}
