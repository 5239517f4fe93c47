/*
 * Callback that, each time it is invoked, asks the view model to edit the person captured when the
 * callback was built.
 */
package app.pago.rca.ui.person.list

import app.pago.rca.sdkApi.models.BasePagoPerson

// KCC CLASS: PersonListEditPersonAction
internal class PersonListEditPersonAction(private val viewModel: PersonListViewModel, private val person: BasePagoPerson) : () -> Unit {
	override fun invoke() {
		viewModel.editPerson(person)
	}

}
