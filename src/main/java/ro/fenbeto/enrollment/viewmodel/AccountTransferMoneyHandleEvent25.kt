/*
 * Always returns the Dismiss effect; it takes no input and keeps no state.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyContract

internal object AccountTransferMoneyHandleEvent25 : () -> AccountTransferMoneyContract.Effect {
    override fun invoke(): AccountTransferMoneyContract.Effect {
        return AccountTransferMoneyContract.Effect.Dismiss
    }
}
