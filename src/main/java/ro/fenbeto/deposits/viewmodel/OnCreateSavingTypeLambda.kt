/*
 * Returns a copy of the state whose savingType holds the type given at construction, wrapped in
 * StateValue. All other fields are copied unchanged.
 */
package ro.fenbeto.deposits.viewmodel

import common.SavingChooseAmountState
import common.SavingType
import common.StateValue

/** Stores the saving type on screen creation. */
internal class OnCreateSavingTypeLambda(private val savingType: SavingType) : Function1<SavingChooseAmountState, SavingChooseAmountState> {
    public override fun invoke(p1: SavingChooseAmountState): SavingChooseAmountState = p1.copy(savingType = StateValue(savingType))
}
