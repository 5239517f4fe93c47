/*
 * Reducer that replaces only the amount with the given minimum amount, keeping the rest of the
 * state.
 */
package ro.fenbeto.deposits.viewmodel

import domain.ChooseAmountState
import domain.Field
import java.math.BigDecimal

class NavDataFromPresentmentMinAmount(private val minAmount: BigDecimal) :
    (ChooseAmountState) -> ChooseAmountState {
    override fun invoke(state: ChooseAmountState): ChooseAmountState {

        return state.copy(
            amount = Field(minAmount)
        )
    }
}
