/*
 * Returns true for a slot of two contact lists only when its contents are not loaded and
 * Slot.hasPending reports a pending value.
 */
package ro.fenbeto.p2p.viewmodel

import core.Slot
import ro.fenbeto.businessmodel.p2p.model.ContactPerson

internal object P2PPickContactPersonViewModelHandleEvent1 :
    Function1<Slot<Pair<List<ContactPerson>, List<ContactPerson>>>, Boolean> {

    override fun invoke(slot: Slot<Pair<List<ContactPerson>, List<ContactPerson>>>): Boolean {
        return !slot.isLoaded && Slot.hasPending(slot)
    }
}
