/*
 * Routes each person load result into view model state. Loading flags go to _isLoading, errors go
 * to the activity view model's error handler, and success data goes to _personList.
 */
package app.pago.rca.ui.person.list

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.person.PagoPerson
import kotlinx.coroutines.flow.FlowCollector

// KCC CLASS: PersonListPersonsCollector
internal class PersonListPersonsCollector(private val viewModel: PersonListViewModel) : FlowCollector<PagoResult<List<PagoPerson>>> {
  override suspend fun emit(value: PagoResult<List<PagoPerson>>) {
    when (value) {
      is PagoResult.Loading -> {
        viewModel._isLoading.emit(value.isLoading)
      }
      is PagoResult.Error -> {
        viewModel.activityViewModel.handlePagoError(value.error)
      }
      is PagoResult.Success -> {
        viewModel._personList.emit(value.data)
        // The empty list is emitted before navigating, so observers still receive it;
        // navigateToAddPerson is then called with true.
        if (value.data.isEmpty()) {
          viewModel.navigateToAddPerson(true)
        }
      }
    }
  }

}
