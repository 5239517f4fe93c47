/*
 * Callback that, each time it is invoked, asks the view model to select the person captured when
 * the callback was built.
 */
package app.pago.rca.ui.person.list

import app.pago.rca.domain.models.person.PagoPerson

// KCC CLASS: PersonListSelectPersonAction
internal class PersonListSelectPersonAction(private val viewModel: PersonListViewModel, private val pagoPerson: PagoPerson) : () -> Unit {
	override fun invoke() {
		viewModel.selectPerson(pagoPerson)
	}

}
