/*
 * Returns the negation of the Boolean produced by invoking the given FieldState of contact items.
 */
package ro.fenbeto.p2p.viewmodel

import shared.ContactItem
import shared.FieldState

internal object P2PPickContactPersonViewModelHandleEvent23: Function1<FieldState<List<ContactItem>>, Boolean> {
    override fun invoke(value: FieldState<List<ContactItem>>): Boolean = !value()
}
