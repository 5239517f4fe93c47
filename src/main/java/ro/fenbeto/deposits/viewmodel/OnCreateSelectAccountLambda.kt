/*
 * Returns a copy of the state whose selectAccountFlow holds the flow captured at construction,
 * wrapped in a new StateValue on each call. Other fields are kept.
 */
package ro.fenbeto.deposits.viewmodel

import common.SavingChooseAmountState
import common.SelectAccountFlow
import common.StateValue

/** Stores the account selection flow on screen creation. */
internal class OnCreateSelectAccountLambda(private val selectAccountFlow: SelectAccountFlow) : Function1<SavingChooseAmountState, SavingChooseAmountState> {
    public override fun invoke(p1: SavingChooseAmountState): SavingChooseAmountState = p1.copy(selectAccountFlow = StateValue(selectAccountFlow))
}
