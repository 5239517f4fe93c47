/*
 * Resets the state the same way as AccountTransferMoneyHandleEvent16. It clears the beneficiary
 * slot to a false pair with an empty beneficiary and the position slot to -1, and it takes a
 * second Unit event argument that it does not read.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyState
import common.StateEvent

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

internal object AccountTransferMoneyHandleEvent19 : (AccountTransferMoneyState, StateEvent<Unit>) -> AccountTransferMoneyState {
    override fun invoke(it: AccountTransferMoneyState, errorMessageId: StateEvent<Unit>): AccountTransferMoneyState {
        val emptyBeneficiary: BeneficiariesAccountModel = BeneficiariesAccountModel.Companion.empty()
        return AccountTransferMoneyState.copy(it, false, null, StateEvent(Pair(false, emptyBeneficiary), null, false, null, false, 30),
            false, StateEvent(-1, null, false, null, false, 30), null, null, null, null, null, null, null, null, null, 16363)
    }
}
