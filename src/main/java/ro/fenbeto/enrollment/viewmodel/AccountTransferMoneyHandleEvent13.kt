/*
 * Records which item the user expanded by copying the ExpandItem event's position, wrapped in a
 * StateEvent, into the state.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyContract
import common.AccountTransferMoneyState
import common.StateEvent

internal class AccountTransferMoneyHandleEvent13(
    private val event: AccountTransferMoneyContract.Event
) : (AccountTransferMoneyState) -> AccountTransferMoneyState {
    override fun invoke(it: AccountTransferMoneyState): AccountTransferMoneyState {
        // Casting fails with ClassCastException if the event is not ExpandItem.
        return AccountTransferMoneyState.copy(it, false, null, null, false,
            StateEvent((event as AccountTransferMoneyContract.Event.ExpandItem).position(), null, false, null, false, 30),
            null, null, null, null, null, null, null, null, null, 16367)
    }
}
