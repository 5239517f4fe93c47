package ro.fenbeto.deposits.viewmodel

import common.SavingChooseAmountState
import common.StateValue

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

/**
 * Sets the saving and its balance from the withdraw navigation data.
 * [saving] is the saving account passed with the navigation data.
 */
internal class NavDataWithdrawBalanceLambda(private val saving: SavingAccountModel) : Function1<SavingChooseAmountState, SavingChooseAmountState> {
    public override fun invoke(p1: SavingChooseAmountState): SavingChooseAmountState = p1.copy(
        saving = StateValue(saving),
        balance = StateValue(saving.balance.toString()),
    )
}
