/*
 * Applies a loaded pair of contact lists to the state in a single copy.
 */
package ro.fenbeto.p2p.viewmodel

import shared.ContactPickState
import shared.FieldState
import ro.fenbeto.businessmodel.p2p.model.ContactPerson

internal object P2PPickContactPersonViewModelHandleEvent2: Function2<ContactPickState, FieldState<Pair<List<ContactPerson>, List<ContactPerson>>>, ContactPickState> {
    /**
     * The first list of the pair becomes relativeContacts and the second becomes otherContacts,
     * each in a fresh FieldState. isLoading is cleared to false in the same step.
     */
    override fun invoke(contactPickState: ContactPickState, value: FieldState<Pair<List<ContactPerson>, List<ContactPerson>>>): ContactPickState = contactPickState.copy(
        isLoading = FieldState(false),
        relativeContacts = FieldState(value.value.first),
        otherContacts = FieldState(value.value.second),
    )
}
