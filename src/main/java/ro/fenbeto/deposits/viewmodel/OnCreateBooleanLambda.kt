/*
 * Returns a copy of the state with hideBalanceTeaser set to the flag given at construction. Every
 * other field keeps its value.
 */
package ro.fenbeto.deposits.viewmodel

import common.SavingChooseAmountState
import common.StateValue

/** Stores a boolean flag on screen creation. */
internal class OnCreateBooleanLambda(private val value: Boolean) : Function1<SavingChooseAmountState, SavingChooseAmountState> {
    public override fun invoke(p1: SavingChooseAmountState): SavingChooseAmountState = p1.copy(hideBalanceTeaser = StateValue(value))
}
