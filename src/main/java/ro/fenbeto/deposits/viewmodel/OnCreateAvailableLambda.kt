/*
 * Returns a copy of the state with availableAmount set to the given StateValue. It is a stateless
 * object used as a two-argument reducer.
 */
package ro.fenbeto.deposits.viewmodel

import common.SavingChooseAmountState
import common.StateValue

internal object OnCreateAvailableLambda : Function2<SavingChooseAmountState, StateValue<String>, SavingChooseAmountState> {
    public override fun invoke(p1: SavingChooseAmountState, p2: StateValue<String>): SavingChooseAmountState = p1.copy(availableAmount = p2)
}
