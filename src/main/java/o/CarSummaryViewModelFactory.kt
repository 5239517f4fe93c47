/*
 * Creates a CarSummaryViewModel from four scope lookups and four holder slots, interleaved in
 * constructor order. The order is: activity view model (slot 0), car repository, address
 * repository, PagoCar (slot 1), summary and document repositories, then a Long (slot 2) and a
 * Boolean (slot 3).
 */
package o

import common.CarRepository

import common.AddressRepository
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.ui.car.summary.CarSummaryViewModel
import app.pago.buffer.PagoActivityViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

internal object CarSummaryViewModelFactory : Function2<isLastChallenge, setLivenessPerformedChallenges, CarSummaryViewModel> {
    override fun invoke(scope: isLastChallenge, holder: setLivenessPerformedChallenges): CarSummaryViewModel {
        // The address repository is fetched into a local before the constructor call but is still
        // passed third. This only makes its lookup happen before slot 0 is read.
        val addressRepository: AddressRepository = scope.RemoteActionCompatParcelizer(AddressRepository::class, null, null)
        // Slots 2 and 3 are read as non-null Long and Boolean with no elvis default, whereas
        // ActiveRcaViewModelFactory substitutes -1L and false for nulls.
        return CarSummaryViewModel(
            holder.read<PagoActivityViewModel>(0, PagoActivityViewModel::class),
            scope.RemoteActionCompatParcelizer(CarRepository::class, null, null),
            addressRepository,
            holder.read<PagoCar>(1, PagoCar::class),
            scope.RemoteActionCompatParcelizer(CarSummaryRepository::class, null, null),
            scope.RemoteActionCompatParcelizer(CarDocumentRepository::class, null, null),
            holder.read<Long>(2, Long::class),
            holder.read<Boolean>(3, Boolean::class),
        )
    }
}
