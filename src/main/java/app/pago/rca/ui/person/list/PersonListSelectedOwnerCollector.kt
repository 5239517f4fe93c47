/*
 * Copies each emitted owner, including a null one, unchanged into the view model's _selectedOwner
 * flow.
 */
package app.pago.rca.ui.person.list

import app.pago.rca.sdkApi.models.BasePagoPerson
import kotlinx.coroutines.flow.FlowCollector

// KCC CLASS: PersonListSelectedOwnerCollector
internal class PersonListSelectedOwnerCollector(private val viewModel: PersonListViewModel) : FlowCollector<BasePagoPerson?> {
	override suspend fun emit(value: BasePagoPerson?) {
		viewModel._selectedOwner.emit(value)
	}

}
