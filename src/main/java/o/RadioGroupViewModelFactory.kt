/*
 * Assembles a RadioGroupViewModel from four holder slots and three scope lookups. Slots 0 to 2
 * carry the activity view model, an Int and a CarDataType, and slot 3 is an optional Boolean that
 * defaults to false. The string wrapper, static data repository and car repository come from the
 * scope by class.
 */
package o

import common.CarRepository
import domain.StaticDataRepository
import domain.StringWrapper

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.ui.picker.CarDataType
import app.pago.rca.ui.picker.RadioGroupViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

internal object RadioGroupViewModelFactory : Function2<isLastChallenge, setLivenessPerformedChallenges, RadioGroupViewModel> {
    override fun invoke(scope: isLastChallenge, holder: setLivenessPerformedChallenges): RadioGroupViewModel {
        // Only slot 3 is treated as nullable: a null read there yields false, while slots 0 to 2
        // are passed through as read.
        return RadioGroupViewModel(
            holder.read(0, PagoActivityViewModel::class),
            holder.read(1, Int::class),
            holder.read(2, CarDataType::class),
            scope.RemoteActionCompatParcelizer(StringWrapper::class, null, null),
            scope.RemoteActionCompatParcelizer(StaticDataRepository::class, null, null),
            scope.RemoteActionCompatParcelizer(CarRepository::class, null, null),
            holder.read<Boolean?>(3, Boolean::class) ?: false,
        )
    }
}
