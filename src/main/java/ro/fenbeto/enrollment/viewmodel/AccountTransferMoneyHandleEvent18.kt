/*
 * Maps any Unit StateEvent to the Close effect; the event's content is never read, so every input
 * yields the same effect.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyContract
import common.StateEvent

internal object AccountTransferMoneyHandleEvent18 : (StateEvent<Unit>) -> AccountTransferMoneyContract.Effect {
    override fun invoke(it: StateEvent<Unit>): AccountTransferMoneyContract.Effect {
        return AccountTransferMoneyContract.Effect.Close
    }
}
