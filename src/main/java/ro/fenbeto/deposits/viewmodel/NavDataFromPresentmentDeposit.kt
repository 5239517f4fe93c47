/*
 * Reducer that seeds the state from a deposit item: the item itself, its minimum amount as amount,
 * and its description as alias.
 */
package ro.fenbeto.deposits.viewmodel

import domain.ChooseAmountState
import domain.Field
import domain.DisplayText.Text
import java.math.BigDecimal
import ro.fenbeto.businessmodel.savings.model.DepositItem

class NavDataFromPresentmentDeposit(private val depositItem: DepositItem) : (ChooseAmountState) -> ChooseAmountState {
    override fun invoke(state: ChooseAmountState): ChooseAmountState {
        // The amount passes through a Double, so a minimum of 100 becomes 100.0, with scale 1.
        return state.copy(
            depositItem = Field(depositItem),
            amount = Field(BigDecimal.valueOf(depositItem.minimumAmount.toDouble())),
            accountAlias = Field(Text(depositItem.description))
        )
    }
}
