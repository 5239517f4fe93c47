/*
 * Stores a newly loaded contact list and clears the loading flag in the same copy, so both fields
 * change together.
 */
package ro.fenbeto.p2p.viewmodel

import shared.ContactItem
import shared.Value
import o.ConfirmP2pMoneyAccountState as ViewState

internal object ConfirmP2pMoneyAccountViewModelHandleEvent2 : Function2<ViewState, Value<List<ContactItem>>, ViewState> {
    override fun invoke(state: ViewState, newSelectedContact: Value<List<ContactItem>>): ViewState {
        return state.copy(isLoading = Value(false), contactItems = newSelectedContact)
    }
}
