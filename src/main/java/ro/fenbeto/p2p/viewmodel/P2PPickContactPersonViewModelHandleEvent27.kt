/*
 * Returns a copy of the state with settleEnabled set to a FieldState of false; nothing else
 * changes.
 */
package ro.fenbeto.p2p.viewmodel

import shared.ContactPickState
import shared.FieldState

internal object P2PPickContactPersonViewModelHandleEvent27: Function1<ContactPickState, ContactPickState> {
    override fun invoke(contactPickState: ContactPickState): ContactPickState = contactPickState.copy(
        settleEnabled = FieldState(false),
    )
}
