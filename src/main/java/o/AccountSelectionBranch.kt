/*
 * Invoked as a plain callback, it turns one account tap into either a selection event or a
 * navigation event.
 */
package o

import domain.SelectionMode

import ro.fenbeto.businessmodel.savings.model.OtherAccountModel

internal class AccountSelectionBranch(
    private val selection: SelectionMode,
    private val onSelect: (AccountScreenEvent.Selection.Account) -> Unit,
    private val cardAccount: OtherAccountModel,
    private val onMove: (AccountScreenEvent.Navigation) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Only Single mode emits Chosen with this account; every other mode emits Continue.
        if (selection == SelectionMode.Single) {
            onSelect(AccountScreenEvent.Selection.Account.Chosen(cardAccount))
        } else {
            onMove(AccountScreenEvent.Navigation.Continue)
        }
    }
}
