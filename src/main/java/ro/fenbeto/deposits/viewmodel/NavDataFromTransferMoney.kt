/*
 * Reducer that stores the given transfer-money field in the state as is, without wrapping it
 * again.
 */
package ro.fenbeto.deposits.viewmodel

import domain.ChooseAmountState
import domain.Field

class NavDataFromTransferMoney(private val value: Field<Boolean>) : (ChooseAmountState) -> ChooseAmountState {
    override fun invoke(state: ChooseAmountState): ChooseAmountState {
        return state.copy(transferMoney = value)
    }
}
