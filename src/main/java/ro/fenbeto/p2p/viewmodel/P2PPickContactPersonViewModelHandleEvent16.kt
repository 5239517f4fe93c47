/*
 * Empties the selected-contacts list and puts it back in a new FieldState, leaving every other
 * field of the contact-pick state unchanged.
 */
package ro.fenbeto.p2p.viewmodel

import shared.ContactPickState
import shared.FieldState

internal object P2PPickContactPersonViewModelHandleEvent16: Function1<ContactPickState, ContactPickState> {
    override fun invoke(contactPickState: ContactPickState): ContactPickState = contactPickState.copy(
        selectedContacts = FieldState(
            (contactPickState.selectedContacts.value as MutableList<String>).apply { clear() }
        ),
    )
}
