package ro.fenbeto.enrollment.viewmodel.tabs

import common.AccountsTabContract
import common.AccountsTabState
import common.FieldState

internal class AccountsTabViewModelHandleEvent24(
    private val event: AccountsTabContract.Event
) : (AccountsTabState) -> AccountsTabState {
    override fun invoke(state: AccountsTabState): AccountsTabState {
        // Requires a SwitchToggled event; switchChecked takes the toggle's isChecked value
        // unchanged.
        return state.copy(
				switchChecked = FieldState((event as AccountsTabContract.Event.SwitchToggled).isChecked())
			)
    }
}
