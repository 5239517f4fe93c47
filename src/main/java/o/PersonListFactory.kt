/*
 * Creates a PersonListViewModel from the activity view model at index 0 and a PersonDataModel at
 * index 1. It unpacks five fields of that model into separate constructor arguments and adds a
 * PersonRepository fetched from the scope.
 */
package o

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.person.PersonDataModel
import app.pago.rca.ui.person.list.PersonListViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

object PersonListFactory : (isLastChallenge, setLivenessPerformedChallenges) -> PersonListViewModel {
    override fun invoke(scope: isLastChallenge, parametersHolder: setLivenessPerformedChallenges): PersonListViewModel {
        val pagoActivityViewModel = parametersHolder.read(0, PagoActivityViewModel::class) as PagoActivityViewModel
        val personDataModel = parametersHolder.read(1, PersonDataModel::class) as PersonDataModel
        val personRepository = scope.RemoteActionCompatParcelizer(PersonRepository::class, null, null) as PersonRepository

        // toMutableList makes a new list, so adding or removing drivers in the view model's list
        // leaves the PersonDataModel's own collection unchanged.
        return PersonListViewModel(
            activityViewModel = pagoActivityViewModel,
            personRepository = personRepository,
            personType = personDataModel.personType,
            initialSelectedDrivers = personDataModel.selectedDrivers.toMutableList(),
            isDriverMode = personDataModel.isSelectingDrivers,
            initialSelectedOwnerId = personDataModel.initialSelectedOwnerId,
            carRegistrationNumber = personDataModel.carRegistrationNumber,
        )
    }
}
