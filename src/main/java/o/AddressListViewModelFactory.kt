/*
 * Builds an AddressListViewModel from the address repository, looked up by class, and three holder
 * slots. Slot 0 holds a String, slot 1 the activity view model and slot 2 an optional Boolean.
 */
package o

import common.AddressRepository
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.ui.address.AddressListViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

internal object AddressListViewModelFactory : Function2<isLastChallenge, setLivenessPerformedChallenges, AddressListViewModel> {
    override fun invoke(scope: isLastChallenge, holder: setLivenessPerformedChallenges): AddressListViewModel {
        // If the Boolean at slot 2 reads as null, the elvis turns it into false, so the view model
        // always receives a non-null flag.
        return AddressListViewModel(
            scope.RemoteActionCompatParcelizer(AddressRepository::class, null, null),
            holder.read(0, String::class),
            holder.read(1, PagoActivityViewModel::class),
            holder.read<Boolean?>(2, Boolean::class) ?: false,
        )
    }
}
