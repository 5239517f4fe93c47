/*
 * Returns a copy of the state whose kiddoU14SendMoneyEnabled holds the pair of true and the
 * request-money-from-kid string resource, with all other fields copied unchanged.
 */
package ro.fenbeto.p2p.viewmodel

import ro.fenbeto.pay.R
import shared.ContactPickState
import shared.FieldState

internal object P2PPickContactPersonViewModelHandleEvent18: Function1<ContactPickState, ContactPickState> {
    override fun invoke(contactPickState: ContactPickState): ContactPickState {
        return contactPickState.copy(
            kiddoU14SendMoneyEnabled = FieldState(
                value = true to R.string.kiddo_u_14_p2p_request_money_from_kid
            )
        )
    }
}
