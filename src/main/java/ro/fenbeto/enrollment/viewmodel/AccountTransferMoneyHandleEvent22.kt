/*
 * Sets the second-to-last StateEvent flag slot of the state to true, a different slot from the one
 * HandleEvent20 toggles; HandleEvent23 clears it again.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyState
import common.StateEvent

internal object AccountTransferMoneyHandleEvent22 : (AccountTransferMoneyState) -> AccountTransferMoneyState {
    override fun invoke(it: AccountTransferMoneyState): AccountTransferMoneyState {
        return AccountTransferMoneyState.copy(it, false, null, null, false, null, null, null, null, null, null, null, null,
            StateEvent(true, null, false, null, false, 30), null, 12287)
    }
}
