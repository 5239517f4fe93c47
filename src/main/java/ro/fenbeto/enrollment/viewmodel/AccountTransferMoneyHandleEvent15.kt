/*
 * Opens the beneficiary detail by storing a pair of true and the ShowBeneficiary event's
 * beneficiary in the state; the handlers that clear it write false with an empty beneficiary into
 * the same slot.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyContract
import common.AccountTransferMoneyState
import common.StateEvent

internal class AccountTransferMoneyHandleEvent15(
    private val event: AccountTransferMoneyContract.Event
) : (AccountTransferMoneyState) -> AccountTransferMoneyState {
    override fun invoke(it: AccountTransferMoneyState): AccountTransferMoneyState {
        return AccountTransferMoneyState.copy(it, false, null,
            StateEvent(Pair(true, (event as AccountTransferMoneyContract.Event.ShowBeneficiary).beneficiary()), null,
                false, null, false, 30),
            false, null, null, null, null, null, null, null, null, null, null, 16379)
    }
}
