/*
 * Derives a screen type from each person list and publishes it to the view model's _screenState.
 */
package app.pago.rca.ui.person.list

import app.pago.rca.sdkApi.models.BasePagoPerson
import kotlinx.coroutines.flow.FlowCollector

// KCC CLASS: PersonListScreenStateCollector
internal class PersonListScreenStateCollector(private val viewModel: PersonListViewModel) : FlowCollector<List<BasePagoPerson?>> {
  override suspend fun emit(value: List<BasePagoPerson?>) {
        val state = when {
            // Emptiness is checked first, so an empty list gives EMPTY even in driver mode;
            // otherwise isDriverMode, read on each emit, picks MULTI_SELECT over SINGLE_SELECT.
            value.isEmpty() -> PersonListViewModel.ScreenType.EMPTY
            viewModel.isDriverMode -> PersonListViewModel.ScreenType.MULTI_SELECT
            else -> PersonListViewModel.ScreenType.SINGLE_SELECT
        }
        viewModel._screenState.emit(state)
    }

}
