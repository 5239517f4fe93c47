/*
 * Writes false into the final StateEvent flag slot, undoing what HandleEvent20 sets; all other
 * copy arguments are null or false, as in that handler.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyState
import common.StateEvent

internal object AccountTransferMoneyHandleEvent21 : (AccountTransferMoneyState) -> AccountTransferMoneyState {
    override fun invoke(it: AccountTransferMoneyState): AccountTransferMoneyState {
        return AccountTransferMoneyState.copy(it, false, null, null, false, null, null, null, null, null, null, null, null,
            null, StateEvent(false, null, false, null, false, 30), 8191)
    }
}
