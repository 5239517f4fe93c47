/*
 * Stores each emitted person on the view model, then loads that person's details from the stored
 * field.
 */
package app.pago.rca.ui.person.detail

import app.pago.rca.sdkApi.models.BasePagoPerson
import kotlinx.coroutines.flow.FlowCollector

internal class LoadPersonCollector(private val viewModel: PersonDetailViewModel) : FlowCollector<BasePagoPerson> {
    override suspend fun emit(value: BasePagoPerson) {
        viewModel.person = value
        viewModel.loadPersonDetails(viewModel.person)
    }
}
