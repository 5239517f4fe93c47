/*
 * Renders the add-money amount title through ChooseAmountTitle and sends Action.Read to write when
 * clicked.
 */
package o

import domain.ChooseAmountContract

import androidx.compose.runtime.Composable
import domain.ChooseAmountContract.AmountStep.Action
import ro.fenbeto.pay.R

@Composable
fun AddMoneyChooseAmountTitle(write: (Action) -> Unit) {
    ChooseAmountTitle(
        titleRes = R.string.add_money_choose_amount_title,
        onClick = { write(Action.Read) }
    )
}
