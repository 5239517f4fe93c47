/*
 * Reacts to a person-save result: errors and loading states are forwarded to the activity view
 * model, and a saved person is published through the view model's new-item flow before navigating
 * up.
 */
package app.pago.rca.ui.person.detail

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.sdkApi.models.BasePagoPerson
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

internal class SaveObjectRcaCollector(
    private val viewModel: PersonDetailViewModel
) : FlowCollector<PagoResult<out BasePagoPerson>> {
    override suspend fun emit(value: PagoResult<out BasePagoPerson>) {
        when (value) {
            is PagoResult.Error -> {
                viewModel.activityViewModel.handlePagoError(value.error)
            }
            is PagoResult.Loading -> {
                viewModel.activityViewModel.displayLoading(value.isLoading)
            }
            is PagoResult.Success -> {
                // A saved person without a uuid gets a random UUID string, so the emitted item
                // carries one.
                if (value.data.uuid == null) {
                    value.data.uuid = UUID.randomUUID().toString()
                }
                viewModel._gotNewItem.emit(value.data)
                viewModel.activityViewModel.navigateUp()
            }
        }
    }
}
