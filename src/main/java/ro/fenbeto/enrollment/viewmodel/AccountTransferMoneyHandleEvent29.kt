/*
 * Sets the state's second slot to a StateEvent of true; AccountTransferMoneyHandleEvent33 later
 * sets that slot back to false after a certificate event.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyState
import common.StateEvent

internal object AccountTransferMoneyHandleEvent29 : (AccountTransferMoneyState) -> AccountTransferMoneyState {
    override fun invoke(it: AccountTransferMoneyState): AccountTransferMoneyState {
        return AccountTransferMoneyState.copy(it, false, StateEvent(true, null, false, null, false, 30), null, false,
            null, null, null, null, null, null, null, null, null, null, 16381)
    }
}
