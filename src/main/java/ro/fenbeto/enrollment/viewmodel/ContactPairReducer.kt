/*
 * Copies a pair of contact lists into the state, with the first list becoming contacts and the
 * second favoriteContacts, each wrapped in a new DataState.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountPhoneTransferState
import common.DataState
import ro.fenbeto.businessmodel.p2p.model.ContactPerson

internal object ContactPairReducer : (AccountPhoneTransferState, DataState<Pair<List<ContactPerson>, List<ContactPerson>>>) -> AccountPhoneTransferState {
    override fun invoke(state: AccountPhoneTransferState, event: DataState<Pair<List<ContactPerson>, List<ContactPerson>>>): AccountPhoneTransferState =
        state.copy(
            contacts = DataState(event.data().first),
            favoriteContacts = DataState(event.data().second)
        )
}
