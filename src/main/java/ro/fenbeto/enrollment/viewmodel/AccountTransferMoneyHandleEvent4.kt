/*
 * Stores the UpdateSelection event's selection in the state's sixth slot as a StateEvent. Unlike
 * the other handlers here, it builds that StateEvent with 26 as the last constructor argument
 * instead of 30.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyContract
import common.AccountTransferMoneyState
import common.StateEvent

internal class AccountTransferMoneyHandleEvent4(
    private val event: AccountTransferMoneyContract.Event
) : (AccountTransferMoneyState) -> AccountTransferMoneyState {
    override fun invoke(it: AccountTransferMoneyState): AccountTransferMoneyState {
        return AccountTransferMoneyState.copy(it, false, null, null, false, null,
            StateEvent((event as AccountTransferMoneyContract.Event.UpdateSelection).selection(), null, false, null, false, 26),
            null, null, null, null, null, null, null, null, 16351)
    }
}
