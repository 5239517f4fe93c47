/*
 * Reducer that parses the given string into the state's amount field.
 */
package ro.fenbeto.deposits.viewmodel

import domain.ChooseAmountState
import domain.Field
import java.math.BigDecimal

class NavDataFromPresentmentAmount(private val value: String) : (ChooseAmountState) -> ChooseAmountState {
    override fun invoke(state: ChooseAmountState): ChooseAmountState {
        // BigDecimal(String) throws NumberFormatException on text like "12,5"; "12.50" keeps scale
        // 2.
        return state.copy(amount = Field(BigDecimal(value)))
    }
}
