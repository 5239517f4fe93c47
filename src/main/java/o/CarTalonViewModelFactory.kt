/*
 * Builds a CarTalonViewModel from two holder slots and three scope lookups. The activity view
 * model comes from slot 0, then the car repository, string wrapper and user profile repository
 * come from the scope by class, and the PagoCar comes from slot 1.
 */
package o

import common.CarRepository
import domain.StringWrapper

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.ui.car.carTalon.CarTalonViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

internal object CarTalonViewModelFactory : Function2<isLastChallenge, setLivenessPerformedChallenges, CarTalonViewModel> {
    override fun invoke(scope: isLastChallenge, holder: setLivenessPerformedChallenges): CarTalonViewModel {
        // Holder indexes are independent of constructor position. Slot 1 feeds the fifth argument,
        // after the three scope lookups.
        return CarTalonViewModel(
            holder.read(0, PagoActivityViewModel::class),
            scope.RemoteActionCompatParcelizer(CarRepository::class, null, null),
            scope.RemoteActionCompatParcelizer(StringWrapper::class, null, null),
            scope.RemoteActionCompatParcelizer(UserProfileRepository::class, null, null),
            holder.read(1, PagoCar::class),
        )
    }
}
