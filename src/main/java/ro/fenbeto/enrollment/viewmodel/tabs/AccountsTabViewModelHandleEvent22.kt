/*
 * Sets the state's checked flag from the check result's isChecked value; a null isChecked yields
 * false, so checked never wraps null.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import common.CheckResult
import common.FieldState

internal object AccountsTabViewModelHandleEvent22 :
        (AccountsTabState, FieldState<CheckResult>) -> AccountsTabState {

    override fun invoke(
        currentState: AccountsTabState,
        voiceResult: FieldState<CheckResult>
    ): AccountsTabState = currentState.copy(
            checked = FieldState(voiceResult.value().isChecked() ?: false)
            )
}
