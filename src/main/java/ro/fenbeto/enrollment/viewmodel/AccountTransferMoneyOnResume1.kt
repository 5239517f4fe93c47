/*
 * Puts the search state into Loading like AccountTransferMoneyOnPause1, but passes true as the
 * fourth copy argument, the same slot HandleEvent7 sets to true when a search starts.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyState
import common.StateEvent

internal object AccountTransferMoneyOnResume1 : (AccountTransferMoneyState) -> AccountTransferMoneyState {
    override fun invoke(it: AccountTransferMoneyState): AccountTransferMoneyState {
        return AccountTransferMoneyState.copy(it, false, null, null, true, null, null, null, null, null, null,
            StateEvent(AccountTransferMoneyViewModel.SearchState.Loading, null, false, null, false, 30), null, null,
            null, 15351)
    }
}
