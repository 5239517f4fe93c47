/*
 * Collapses the expanded item by writing -1 into the position slot that the ExpandItem handler
 * fills, a value that no list index takes.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyState
import common.StateEvent

internal object AccountTransferMoneyHandleEvent14 : (AccountTransferMoneyState) -> AccountTransferMoneyState {
    override fun invoke(it: AccountTransferMoneyState): AccountTransferMoneyState {
        return AccountTransferMoneyState.copy(it, false, null, null, false, StateEvent(-1, null, false, null, false, 30),
            null, null, null, null, null, null, null, null, null, 16367)
    }
}
