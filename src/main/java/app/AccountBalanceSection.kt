/*
 * Holds one stateless composable that places the formatted balance text and then a footer, in that
 * order, inside the account presentment.
 */
package app

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.fenbeto.businessmodel.accounts.model.AccountFrontModel
import ro.fenbeto.pay.R

object AccountBalanceSection {
    /** Shows the account's balance and currency inside the account presentment. */
    @JvmStatic
    @Composable
    fun AccountBalance(model: AccountFrontModel) {
        AccountPresentment(model) {
            // The string template gets the balance first and the currency second, so its
            // placeholders must follow that order.
            Text(
                text = stringResource(R.string.value_curency_template, model.balance, model.currency),
                style = balanceTextStyle()
            )
            ContentFooter()
        }
    }
}
