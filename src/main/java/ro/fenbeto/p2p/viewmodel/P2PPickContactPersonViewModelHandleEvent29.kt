/*
 * Turns the event given at construction into an enabled contact selection held in
 * pickContactState.
 */
package ro.fenbeto.p2p.viewmodel

import shared.ContactPickState
import shared.ContactSelection
import shared.FieldState
import shared.ViewEvents

internal class P2PPickContactPersonViewModelHandleEvent29(private val event: ViewEvents.Event) : Function1<ContactPickState, ContactPickState> {
    /**
     * The event must be a ViewEvents.Event.ContactChosen, or the cast throws. After the cast,
     * event is treated as that type, which lets its contacts list be read directly as
     * otherParticipants.
     */
    override fun invoke(contactPickState: ContactPickState): ContactPickState = contactPickState.copy(
        pickContactState = FieldState(
            ContactSelection(
                isSelectionEnabled = true,
                selectedPerson = (event as ViewEvents.Event.ContactChosen).contact,
                otherParticipants = event.contacts,
            )
        ),
    )
}
