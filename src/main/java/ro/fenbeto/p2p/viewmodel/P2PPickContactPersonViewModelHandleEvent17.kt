/*
 * Returns a copy of the contact-pick state with uiAction set to false; all other fields are copied
 * as they are.
 */
package ro.fenbeto.p2p.viewmodel

import shared.ContactPickState

internal object P2PPickContactPersonViewModelHandleEvent17: Function1<ContactPickState, ContactPickState> {
    override fun invoke(contactPickState: ContactPickState): ContactPickState = contactPickState.copy(
        uiAction = false,
    )
}
