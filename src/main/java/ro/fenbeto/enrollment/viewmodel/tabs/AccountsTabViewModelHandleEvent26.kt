/*
 * Replaces the technical error dialog with a DialogState whose first argument is false, whose
 * title is empty and whose action is the shared no-op callback.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import common.DialogState
import common.FieldState

internal object AccountsTabViewModelHandleEvent26 : (AccountsTabState) -> AccountsTabState {
    override fun invoke(currentState: AccountsTabState): AccountsTabState {
        return currentState.copy(
                genericTechnicalErrorDialog = FieldState(
                        DialogState(
                            false,
                            "",
                            AccountsTabViewModelHandleEvent261
                        )
                    )
            )
    }
}
