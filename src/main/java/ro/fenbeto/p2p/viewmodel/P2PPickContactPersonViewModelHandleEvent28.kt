/*
 * Resets the contact selection held in pickContactState.
 */
package ro.fenbeto.p2p.viewmodel

import shared.ContactPickState
import shared.ContactSelection
import shared.FieldState
import kotlin.collections.emptyList

internal object P2PPickContactPersonViewModelHandleEvent28: Function1<ContactPickState, ContactPickState> {
    override fun invoke(contactPickState: ContactPickState): ContactPickState {
        // The new selection has selection turned off, no selected person and an empty list of
        // other participants. Every other field of the state is copied unchanged.
        return contactPickState.copy(
            pickContactState = FieldState(
                ContactSelection(
                    isSelectionEnabled = false,
                    selectedPerson = null,
                    otherParticipants = emptyList(),
                )
            ),
        )
    }
}
