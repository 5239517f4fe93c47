/*
 * Copies the title carried by a ShowCnpLocalDialog event into the state's CNP dialog title field.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabContract
import shared.AccountsTabState
import common.FieldState

internal class AccountsTabViewModelHandleEvent19(
    private val event: AccountsTabContract.Event
) : (AccountsTabState) -> AccountsTabState {
    override fun invoke(state: AccountsTabState): AccountsTabState {
        // The cast throws ClassCastException for any other event kind, so build this only for
        // ShowCnpLocalDialog.
        val d = (event as AccountsTabContract.Event.ShowCnpLocalDialog).title()
        return state.copy(
                cnpLocalDialogTitle = FieldState(d)
            )
    }
}
