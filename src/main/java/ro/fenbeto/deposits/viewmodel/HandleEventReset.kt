/*
 * Reducer that returns a copy of the state with loading reset to a false field; the field argument
 * is ignored.
 */
package ro.fenbeto.deposits.viewmodel

import domain.ChooseAmountState
import domain.Field
import ro.fenbeto.businessmodel.savings.model.SavingsAccountPresentmentModel

object HandleEventReset : (ChooseAmountState, Field<SavingsAccountPresentmentModel>) -> ChooseAmountState {
    override fun invoke(state: ChooseAmountState, it: Field<SavingsAccountPresentmentModel>): ChooseAmountState {
        return state.copy(loading = Field(false))
    }
}
