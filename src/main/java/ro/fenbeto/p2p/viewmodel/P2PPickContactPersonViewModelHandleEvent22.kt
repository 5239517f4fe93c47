/*
 * Returns a copy of the state whose kiddoU14SendMoneyEnabled holds the pair of true and the
 * kid-and-adult-selected string resource, with all other fields copied unchanged.
 */
package ro.fenbeto.p2p.viewmodel

import ro.fenbeto.pay.R
import shared.ContactPickState
import shared.FieldState

internal object P2PPickContactPersonViewModelHandleEvent22: Function1<ContactPickState, ContactPickState> {
    override fun invoke(contactPickState: ContactPickState): ContactPickState {
        return contactPickState.copy(
            kiddoU14SendMoneyEnabled = FieldState(
                value = true to R.string.kiddo_u_14_p2p_kid_and_adult_selected
            )
        )
    }
}
