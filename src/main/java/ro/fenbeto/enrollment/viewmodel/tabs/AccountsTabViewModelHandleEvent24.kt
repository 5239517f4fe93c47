/*
 * Stores the value from a SwitchToggled event's isChecked as the state's switchChecked flag.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabContract
import shared.AccountsTabState
import common.FieldState

internal class AccountsTabViewModelHandleEvent24(
    private val event: AccountsTabContract.Event
) : (AccountsTabState) -> AccountsTabState {
    override fun invoke(state: AccountsTabState): AccountsTabState {
        // Any other event type makes this cast throw ClassCastException before copy runs.
        return state.copy(
				switchChecked = FieldState((event as AccountsTabContract.Event.SwitchToggled).isChecked())
			)
    }
}
