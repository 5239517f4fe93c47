/*
 * Copies the shouldDisplayHeader flag given at construction into the state's first argument; all
 * other copy arguments are null or false.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyState

internal class AccountTransferMoneyHandleEvent6(
    private val shouldDisplayHeader: Boolean
) : (AccountTransferMoneyState) -> AccountTransferMoneyState {
    override fun invoke(it: AccountTransferMoneyState): AccountTransferMoneyState {
        return AccountTransferMoneyState.copy(it, shouldDisplayHeader, null, null, false, null, null, null, null, null,
            null, null, null, null, null, 16382)
    }
}
