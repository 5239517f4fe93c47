/*
 * Builds an RcaSummaryViewModel from the most dependencies of any factory here. It takes one
 * holder slot (the activity view model at 0), nine scope lookups by class including a
 * SavedStateHandle, and a dispatcher from DispatcherProvider. Four dependencies are fetched into
 * locals first; then all values are passed in constructor order, with the last two given by name.
 */
package o

import common.CarRepository

import androidx.lifecycle.SavedStateHandle
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.ui.summary.RcaSummaryViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

internal object RcaSummaryViewModelFactory : Function2<isLastChallenge, setLivenessPerformedChallenges, RcaSummaryViewModel> {
    override fun invoke(scope: isLastChallenge, holder: setLivenessPerformedChallenges): RcaSummaryViewModel {
        // The four locals are resolved in this order before the constructor call. They are then
        // passed unchanged as the second, third, fourth and seventh arguments.
        val rcaRepository: RcaRepository = scope.RemoteActionCompatParcelizer(RcaRepository::class, null, null)
        val carRepository: CarRepository = scope.RemoteActionCompatParcelizer(CarRepository::class, null, null)
        val offerRepository: RcaOfferRepository = scope.RemoteActionCompatParcelizer(RcaOfferRepository::class, null, null)
        // The dispatcher and savedStateHandle are passed by name below, because Kotlin requires
        // named arguments after a skipped defaulted parameter.
        val summaryResources: RcaSummaryResources = scope.RemoteActionCompatParcelizer(RcaSummaryResources::class, null, null)
        // The Long parameter after the order repository keeps its default value
        return RcaSummaryViewModel(
            holder.read(0, PagoActivityViewModel::class),
            rcaRepository,
            carRepository,
            offerRepository,
            scope.RemoteActionCompatParcelizer(RcaOptionsRepository::class, null, null),
            scope.RemoteActionCompatParcelizer(CarDocumentRepository::class, null, null),
            summaryResources,
            scope.RemoteActionCompatParcelizer(RcaPaymentRepository::class, null, null),
            scope.RemoteActionCompatParcelizer(RcaOrderRepository::class, null, null),
            dispatcher = DispatcherProvider.dispatcher(),
            savedStateHandle = scope.RemoteActionCompatParcelizer(SavedStateHandle::class, null, null),
        )
    }
}
