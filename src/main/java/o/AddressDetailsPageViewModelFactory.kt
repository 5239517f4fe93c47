/*
 * Assembles an AddressDetailsPageViewModel from three sources. The scope supplies RcaRepository
 * and AddressRepository by class, the holder supplies the activity view model at slot 0 and the
 * PagoAddress at slot 1, and DispatcherProvider supplies the dispatcher.
 */
package o

import common.AddressRepository
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.address.PagoAddress
import app.pago.rca.ui.address.AddressDetailsPageViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

internal object AddressDetailsPageViewModelFactory : Function2<isLastChallenge, setLivenessPerformedChallenges, AddressDetailsPageViewModel> {
    override fun invoke(scope: isLastChallenge, holder: setLivenessPerformedChallenges): AddressDetailsPageViewModel {
        // Neither holder read has an elvis fallback, so both slot values are passed on exactly as
        // read. Scope lookups and holder reads alternate to match the constructor's parameter
        // order.
        return AddressDetailsPageViewModel(
            scope.RemoteActionCompatParcelizer(RcaRepository::class, null, null),
            holder.read(0, PagoActivityViewModel::class),
            scope.RemoteActionCompatParcelizer(AddressRepository::class, null, null),
            holder.read(1, PagoAddress::class),
            DispatcherProvider.dispatcher(),
        )
    }
}
