/*
 * Resets the beneficiary detail and the expanded item together. The beneficiary slot gets a pair
 * of false and an empty beneficiary, and the position slot gets -1, matching what HandleEvent15
 * and HandleEvent13 set.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyState
import common.StateEvent

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

internal object AccountTransferMoneyHandleEvent16 : (AccountTransferMoneyState) -> AccountTransferMoneyState {
    override fun invoke(it: AccountTransferMoneyState): AccountTransferMoneyState {
        val emptyBeneficiary: BeneficiariesAccountModel = BeneficiariesAccountModel.Companion.empty()
        return AccountTransferMoneyState.copy(it, false, null, StateEvent(Pair(false, emptyBeneficiary), null, false, null, false, 30),
            false, StateEvent(-1, null, false, null, false, 30), null, null, null, null, null, null, null, null, null, 16363)
    }
}
