/*
 * Wraps one account and a selection handler into a no-argument callback that reports that account
 * as chosen when invoked.
 */
package o

import ro.fenbeto.businessmodel.savings.model.OtherAccountModel

internal class OtherAccountSelectionCallback(
    private val onSelect: (AccountScreenEvent.Selection.Account) -> Unit,
    private val account: OtherAccountModel
) : () -> Unit {
    override fun invoke() {
        onSelect(AccountScreenEvent.Selection.Account.Chosen(account))
    }
}
