/*
 * Reacts to a person-deletion result: errors go to the activity view model's error handler,
 * loading states toggle its loading display, and success announces the deleted person and
 * navigates back.
 */
package app.pago.rca.ui.person.detail

import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.FlowCollector

internal class PersonDeletionConfirmedCollector(
    private val viewModel: PersonDetailViewModel,
    private val toDeletePerson: String
) : FlowCollector<PagoResult<Boolean>> {
    override suspend fun emit(value: PagoResult<Boolean>) {
        when (value) {
            is PagoResult.Error -> {
                viewModel.activityViewModel.handlePagoError(value.error)
            }
            is PagoResult.Loading -> {
                viewModel.activityViewModel.displayLoading(value.isLoading)
            }
            is PagoResult.Success -> {
                // Emits the string passed at construction, not anything taken from the result.
                viewModel._personDeletedEvent.emit(toDeletePerson)
                viewModel.activityViewModel.navigateUp()
            }
        }
    }
}
