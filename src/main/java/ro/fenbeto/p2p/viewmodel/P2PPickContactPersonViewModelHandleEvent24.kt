/*
 * Stores the given contact items as recentContacts and builds allContacts from the same list.
 */
package ro.fenbeto.p2p.viewmodel

import shared.ContactItem
import shared.ContactMapper
import shared.ContactPickState
import shared.FieldState

internal object P2PPickContactPersonViewModelHandleEvent24: Function2<ContactPickState, FieldState<List<ContactItem>>, ContactPickState> {
    override fun invoke(contactPickState: ContactPickState, value: FieldState<List<ContactItem>>): ContactPickState = contactPickState.copy(
        recentContacts = value.value,
        allContacts = value.value.let {
            // Each item's contact goes through ContactMapper.toItem, so allContacts keeps the same
            // length and order as recentContacts. An empty input leaves both lists empty.
            it.map {
                ContactMapper.toItem(it.contact)
            }
        }
    )
}
