/*
 * Creates an AddressDataListViewModel only from two dependencies fetched through the scope by
 * class; nothing is read from the holder.
 */
package o

import common.AddressRepository
import domain.StringWrapper
import app.pago.rca.ui.address.AddressDataListViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

internal object AddressDataListViewModelFactory : Function2<isLastChallenge, setLivenessPerformedChallenges, AddressDataListViewModel> {
    override fun invoke(scope: isLastChallenge, holder: setLivenessPerformedChallenges): AddressDataListViewModel {
        // Both lookups pass null for the two trailing arguments of RemoteActionCompatParcelizer.
        // The arguments follow the constructor order: string wrapper first, repository second.
        return AddressDataListViewModel(
            scope.RemoteActionCompatParcelizer(StringWrapper::class, null, null),
            scope.RemoteActionCompatParcelizer(AddressRepository::class, null, null),
        )
    }
}
